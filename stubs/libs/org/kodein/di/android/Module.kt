// Stand-in for the unserved kodein-di-framework-android-core library (package org.kodein.di.android): only the members this app calls.
package org.kodein.di.android

import android.app.Application
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance

/** A module that binds the [Application] instance (and deliberately not Context). */
fun androidCoreModule(app: Application): Kodein.Module = Kodein.Module("androidCoreModule") {
    bind<Application>() with instance(app)
}
