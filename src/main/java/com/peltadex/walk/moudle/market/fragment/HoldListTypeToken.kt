/*
 * Gson type token that keeps the generic type List<Int> for parsing.
 */
package com.peltadex.walk.moudle.market.fragment

import com.google.gson.reflect.TypeToken

class HoldListTypeToken : TypeToken<List<Int>>()
