/*
 * Common Parcelable type that the private and commercial seller header classes implement.
 */
package at.syrodor.models.sellerprofile.entities

import android.os.Parcelable

interface SellerProfileHeaderEntity : Parcelable
