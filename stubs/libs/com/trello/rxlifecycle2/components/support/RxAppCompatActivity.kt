// Stand-in for RxLifecycle2's support-library component (package com.trello.rxlifecycle2.components.support): only what this app uses.
package com.trello.rxlifecycle2.components.support

import androidx.appcompat.app.AppCompatActivity

/** The app only extends it; it adds nothing to AppCompatActivity. */
abstract class RxAppCompatActivity : AppCompatActivity()
