/*
 * Source-only class annotation with a name and a title, both empty by default.
 */
package xyz.norrenix.intbee.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class UserDataPage(
        val name: String = "",
        val title: String = ""
)
