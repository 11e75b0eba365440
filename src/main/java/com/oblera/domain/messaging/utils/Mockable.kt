package com.oblera.domain.messaging.utils

/**
 * Marks a class that tests may mock; the marked classes are declared open.
 */
@Target(AnnotationTarget.CLASS)
annotation class Mockable
