package at.syrodor.models.addetail.jobs
