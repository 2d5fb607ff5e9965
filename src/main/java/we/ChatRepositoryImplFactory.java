package we;

import Ce.SocketService;

import Ch.ChatApi;

import f9.b_2;
import f9.e_2;

import app.di.providers.MessageMapper;

import ru.obterel.android.data.cache.AppCache;

public final class ChatRepositoryImplFactory implements b_2<ChatRepositoryImpl> {
  public final e_2<ChatApi> chatApiProvider;

  public final e_2<MessageMapper> messageMapperProvider;

  public final e_2<AppCache> cacheProvider;

  public final e_2<SocketService> socketServiceProvider;

  public ChatRepositoryImplFactory(e_2<ChatApi> chatApiProvider, e_2<MessageMapper> messageMapperProvider, e_2<AppCache> cacheProvider, e_2<SocketService> socketServiceProvider) {
    this.chatApiProvider = chatApiProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.cacheProvider = cacheProvider;
    this.socketServiceProvider = socketServiceProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    return newInstance(
        chatApiProvider.get(),
        messageMapperProvider.get(),
        cacheProvider.get(),
        socketServiceProvider.get()
    );
  }

  public static ChatRepositoryImplFactory create(
      e_2<ChatApi> chatApiProvider,
      e_2<MessageMapper> messageMapperProvider,
      e_2<AppCache> cacheProvider,
      e_2<SocketService> socketServiceProvider
  ) {
    return new ChatRepositoryImplFactory(chatApiProvider, messageMapperProvider, cacheProvider, socketServiceProvider);
  }

  public static ChatRepositoryImpl newInstance(ChatApi api, MessageMapper messageMapper, AppCache cache, SocketService socketService) {
    return new ChatRepositoryImpl(api, messageMapper,  cache, socketService);
  }
}
