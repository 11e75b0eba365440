package at.syrodor.models.profile.favorites.entities
