// Stand-in for the sign-in library's API token that GoogleApiClient.Builder.addApi takes.
package com.google.android.gms.common.api;

public class Api {
}
