package at.syrodor.tenant_profile.screens
