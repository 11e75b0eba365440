package at.syrodor.user_profile.viewmodels
