/*
 * Checked IOException subtype that carries only a message and no cause.
 */
package app.io2;

import java.io.IOException;

public class AppIoException extends IOException {
    public AppIoException(String message) {
        super(message);
    }
}
