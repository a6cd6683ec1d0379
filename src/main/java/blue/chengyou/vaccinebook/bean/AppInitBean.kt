/*
 * Startup settings where every field has a default, so a no-argument instance works, though each
 * field is nullable and can still be set to null.
 */
package blue.chengyou.vaccinebook.bean

data class AppInitBean(
    var privacyUrl: String? = "http://www.host.example/pages/privacy.html",
    var userAgreementUrl: String? = "http://www.host.example/pages/user_agreement.html",
    var showPositiveSupport: Boolean? = false,
    var openSplashAd: Boolean? = true,
    var openMyPagePop: Boolean? = false,
    var openHomePagePop: Boolean? = false,
    var openDiscoveryPagePop: Boolean? = false
)
