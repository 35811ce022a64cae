/*
 * Gson type token that keeps the generic type List<Double> for parsing.
 */
package com.peltadex.walk.moudle.market.fragment

import com.google.gson.reflect.TypeToken

class ProduceListTypeToken : TypeToken<List<Double>>()
