package com.oblera.domain.messaging.ui.base

import android.os.Bundle

/**
 * Class to group multiple presenter (by composition) to be controlled all at once (lifecycle methods).
 */
open class PresenterLifeCycleBinder {

    /**
     * The constructor that takes a list keeps the caller's list itself, so later changes from
     * either side are seen by both.
     */
    val presenters: MutableList<Presenter<*>>

    constructor() {
        presenters = ArrayList()
    }

    constructor(presenters: MutableList<Presenter<*>>) {
        this.presenters = presenters
    }

    fun add(presenter: Presenter<*>) {
        if (!contains(presenter)) {
            presenters.add(presenter)
        }
    }

    /**
     * Matching uses reference identity, so presenters that are equal but different objects are
     * both kept.
     */
    operator fun contains(presenter: Presenter<*>): Boolean {
        var found = false
        for (current in presenters) {
            if (presenter === current) {
                found = true
                break
            }
        }
        return found
    }

    /**
     * Lifecycle calls reach the presenters in the order they were added.
     */
    fun initialize(bundle: Bundle?) {
        for (presenter in presenters) {
            presenter.initialize(bundle)
        }
    }

    fun pause() {
        for (presenter in presenters) {
            presenter.pause()
        }
    }

    fun save(bundle: Bundle?) {
        for (presenter in presenters) {
            presenter.save(bundle)
        }
    }

    fun terminate() {
        for (presenter in presenters) {
            presenter.terminate()
        }
    }

    fun update() {
        for (presenter in presenters) {
            presenter.update()
        }
    }
}
