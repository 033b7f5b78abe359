package app.paywall

import graphics.trim.f_2

data class UnlockBenefit(
    val icon: f_2,
    val title: String,
    val subtitle: String,
)
