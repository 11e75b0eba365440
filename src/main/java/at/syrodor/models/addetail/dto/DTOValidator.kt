package at.syrodor.models.addetail.dto

/**
 * A marker interface with no members that declares no rules of its own.
 */
interface DTOValidator {}
