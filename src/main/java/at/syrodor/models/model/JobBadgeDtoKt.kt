package at.syrodor.models.model
