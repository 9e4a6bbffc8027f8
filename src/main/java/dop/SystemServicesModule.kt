package dop

/** Module holding the clipboard and connectivity system services as singletons. */
public val systemServicesModule: DependencyModule = DependencyModule(
    false,
).also {
    NavigationSetup.instance.invoke(it)
}
