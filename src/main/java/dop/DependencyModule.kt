/*
 * Lets the package refer to Koin's Module type as DependencyModule.
 */
package dop

public typealias DependencyModule = org.koin.core.module.Module
