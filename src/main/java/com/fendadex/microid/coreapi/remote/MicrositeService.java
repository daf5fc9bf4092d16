/*
 * Declares no methods and only serves as the type of the API classes' microsite argument.
 */
package com.fendadex.microid.coreapi.remote;

public interface MicrositeService {
}
