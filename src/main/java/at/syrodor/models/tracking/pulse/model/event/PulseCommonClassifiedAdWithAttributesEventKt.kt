package at.syrodor.models.tracking.pulse.model.event
