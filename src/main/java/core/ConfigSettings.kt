package core

/** What ConfigRepository.settings() hands back; nobody reads its members. */
interface ConfigSettings
