/*
 * When invoked, resolves one dependency from the module model's Koin instance, choosing the class
 * by index and returning the result untyped as Any?.
 */
package unnamed

import at.syrodor.myads.parcel.MyAdsAzaAdvertUseCaseModel

class MyAdsUseCaseResolver(
   @JvmField val moduleModel: MyAdsAzaAdvertUseCaseModel,
   @JvmField val index: Int
) : () -> Any? {

   override fun invoke(): Any? {
      val result: Any?
      when (this.index) {
         0 -> result = this.moduleModel.getKoin().c.d.f(null, null, AzaDataWrapperRequest::class)
         1 -> result = this.moduleModel.getKoin().c.d.f(null, null, ShippingRepository::class)
         else -> result = this.moduleModel.getKoin().c.d.f(null, null, AutoExecuteActionRequest::class)
      }

      return result
   }
}
