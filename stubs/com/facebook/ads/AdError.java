// Stand-in for the Audience Network SDK (see README): why an ad was not served.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * Carries only a message; the SDK's AdError also has an error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
