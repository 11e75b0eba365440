/*
 * Returns a random whole number from 1 to 100 inclusive: nextInt(100) gives 0 to 99, and the added
 * 1 shifts that range.
 */
package com.welredor.android

import kotlin.random.Random

internal object RandomPercent : () -> Int {
    override fun invoke() = Random.nextInt(100) + 1
}
