package at.syrodor.models.sellerprofile
