package ca.welvavik.giveblood.injection

import javax.inject.Qualifier

/**
 * javax.inject qualifier tagging the main-dispatcher binding, kept in binary output.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
