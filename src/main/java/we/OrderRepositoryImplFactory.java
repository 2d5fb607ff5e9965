package we;

import Ce.SocketService;

import Ch.OrderApi;

import f9.b_2;
import f9.e_2;

import app.di.providers.OrderMapper;

public final class OrderRepositoryImplFactory implements b_2<OrderRepositoryImpl> {
  public final e_2<OrderMapper> orderMapperProvider;

  public final e_2<OrderApi> orderApiProvider;

  public final e_2<SocketService> socketServiceProvider;

  public OrderRepositoryImplFactory(
      e_2<OrderMapper> orderMapperProvider,
      e_2<OrderApi> orderApiProvider,
      e_2<SocketService> socketServiceProvider
  ) {
     this.orderMapperProvider = orderMapperProvider;
     this.orderApiProvider = orderApiProvider;
     this.socketServiceProvider = socketServiceProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    return newInstance(orderMapperProvider.get(), orderApiProvider.get(), socketServiceProvider.get());
  }

  public static OrderRepositoryImplFactory create(
      e_2<OrderMapper> orderMapperProvider,
      e_2<OrderApi> orderApiProvider,
      e_2<SocketService> socketServiceProvider
  ) {
    return new OrderRepositoryImplFactory(orderMapperProvider, orderApiProvider, socketServiceProvider);
  }

  public static OrderRepositoryImpl newInstance(OrderMapper orderMapper, OrderApi orderApi, SocketService socketService) {
    return new OrderRepositoryImpl(orderMapper, orderApi, socketService);
  }
}
