/*
 * Dagger factory that builds an OrderRepositoryImpl from an OrderMapper, the OrderApi and a
 * SocketService. The constructor stores the three providers. get resolves them and passes the
 * values to newInstance, so each call produces a new repository.
 */
package we;

import app.realtime.SocketService;

import app.api.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.providers.OrderMapper;

public final class OrderRepositoryImplFactory implements Factory<OrderRepositoryImpl> {
  public final Provider<OrderMapper> orderMapperProvider;

  public final Provider<OrderApi> orderApiProvider;

  public final Provider<SocketService> socketServiceProvider;

  public OrderRepositoryImplFactory(
      Provider<OrderMapper> orderMapperProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<SocketService> socketServiceProvider
  ) {
     this.orderMapperProvider = orderMapperProvider;
     this.orderApiProvider = orderApiProvider;
     this.socketServiceProvider = socketServiceProvider;
  }

  /**
   * Resolves the mapper, the API and the socket service in that order on every call.
   */
  @Override
  public OrderRepositoryImpl get() {
    return newInstance(orderMapperProvider.get(), orderApiProvider.get(), socketServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static OrderRepositoryImplFactory create(
      Provider<OrderMapper> orderMapperProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<SocketService> socketServiceProvider
  ) {
    return new OrderRepositoryImplFactory(orderMapperProvider, orderApiProvider, socketServiceProvider);
  }

  /**
   * Constructs the repository positionally from resolved dependencies.
   */
  public static OrderRepositoryImpl newInstance(OrderMapper orderMapper, OrderApi orderApi, SocketService socketService) {
    return new OrderRepositoryImpl(orderMapper, orderApi, socketService);
  }
}
