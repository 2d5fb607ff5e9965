package profile

/**
 * Source of the user's profile handed by the app component to the profile view model
 * (EditProfileViewModel); its callers use no member of it yet.
 */
class ProfileSource
