/*
 * Builds a configuration object through the chained setters of an external library and passes it,
 * with the Application, to c_2.a_2.f.g, but only while IntLog.enabled is true.
 */
package xyz.norrenix.intbee

import android.app.Application

import b.l.a.b.a.b_2
import b.l.a.b.a.c_2
import b.l.a.b.a.d_2

import xyz.norrenix.intbee.common.IntLog

class AppInitializer {
    companion object {
        fun init(application: Application) {
            if (IntLog.enabled) {
                // The value handed to f is 30 * 60 * 1000L = 1,800,000, computed as a Long.
                val sdkBuild = d_2().d("buyer_privacy")
                    .e(false)
                    .g(false)
                    .f(30 * 60 * 1000L)
                    .c(object :
                        b_2 {
                        override fun a(filePath: String) {
                        }
                    })
                c_2.a_2.f.g(application, sdkBuild)
            }
        }
    }
}
