/*
 * Holds the notification channel and notification identifiers the step service uses.
 */
package com.peltadex.walk.step.constant

class ConstantData {
    companion object {
        const val CHANNEL_ID = "120"
        const val CHANNEL_NAME = "StepService"
        const val NOTIFY_ID = 110
    }}
