package app.bindings;

import app.messages.Message;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless instance; invoke's argument must be a Message or the cast throws.
 */
public class MessageTextCall implements Function1 {
    public static final MessageTextCall INSTANCE = new MessageTextCall();

    @Override
    public final Object invoke(final Object obj) {
        return Converters.messageText((Message)obj);
    }
}
