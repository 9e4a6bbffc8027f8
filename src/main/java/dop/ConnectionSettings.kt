package dop

/** The connection part of ClientSettings; nobody reads its members. */
class ConnectionSettings
