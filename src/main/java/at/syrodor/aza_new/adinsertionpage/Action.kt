package at.syrodor.aza_new.adinsertionpage

/**
 * An action that the ad insertion page sends to its view model.
 */
interface Action
