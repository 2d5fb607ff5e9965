/*
 * Dagger factory that builds a ChatRepositoryImpl from a ChatApi, a MessageMapper, the AppCache
 * and a SocketService. The constructor stores the four providers. get resolves them and hands the
 * values to newInstance, which constructs a new repository on every call.
 */
package we;

import app.realtime.SocketService;

import app.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.providers.MessageMapper;

import ru.obterel.android.data.cache.AppCache;

public final class ChatRepositoryImplFactory implements Factory<ChatRepositoryImpl> {
  public final Provider<ChatApi> chatApiProvider;

  public final Provider<MessageMapper> messageMapperProvider;

  public final Provider<AppCache> cacheProvider;

  public final Provider<SocketService> socketServiceProvider;

  public ChatRepositoryImplFactory(Provider<ChatApi> chatApiProvider, Provider<MessageMapper> messageMapperProvider, Provider<AppCache> cacheProvider, Provider<SocketService> socketServiceProvider) {
    this.chatApiProvider = chatApiProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.cacheProvider = cacheProvider;
    this.socketServiceProvider = socketServiceProvider;
  }

  /**
   * Resolves the providers left to right on each call. Whether the resolved instances are reused
   * depends on their bindings.
   */
  @Override
  public ChatRepositoryImpl get() {
    return newInstance(
        chatApiProvider.get(),
        messageMapperProvider.get(),
        cacheProvider.get(),
        socketServiceProvider.get()
    );
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static ChatRepositoryImplFactory create(
      Provider<ChatApi> chatApiProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<AppCache> cacheProvider,
      Provider<SocketService> socketServiceProvider
  ) {
    return new ChatRepositoryImplFactory(chatApiProvider, messageMapperProvider, cacheProvider, socketServiceProvider);
  }

  /**
   * Constructs the repository from resolved dependencies. The argument order here matches the
   * field order, not the names used elsewhere.
   */
  public static ChatRepositoryImpl newInstance(ChatApi api, MessageMapper messageMapper, AppCache cache, SocketService socketService) {
    return new ChatRepositoryImpl(api, messageMapper,  cache, socketService);
  }
}
