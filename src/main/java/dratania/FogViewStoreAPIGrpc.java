/*
 * Describes the two unary calls of the dratania.FogViewStoreAPI service, Auth (an AuthMessage in
 * and out) and MultiViewStoreQuery, and wires them to client stubs and a server binding. The
 * method and service descriptors are built lazily once and cached in volatile fields, and every
 * stub call and bindService reads them through the getters. Clients pick the async, blocking or
 * future stub for a Channel. Servers implement AsyncService, and bindService routes its calls by
 * integer method id through MethodHandlers.
 */
package dratania;

/**
 * Static descriptors and client stubs for the dratania.FogViewStoreAPI service. It has two unary
 * methods, Auth and MultiViewStoreQuery, and both marshal with protobuf lite.
 */
public final class FogViewStoreAPIGrpc {

  private FogViewStoreAPIGrpc() {}

  /**
   * Prefix of every full method name; generateFullMethodName joins it with a slash, giving names
   * such as dratania.FogViewStoreAPI/Auth.
   */
  public static final String SERVICE_NAME = "dratania.FogViewStoreAPI";

  /**
   * Cached descriptor for Auth, null until the first getAuthMethod call; volatile so that a thread
   * which sees it non-null also sees the fully built object.
   */
  private static volatile io.grpc.MethodDescriptor<attest.Attest.AuthMessage,
      attest.Attest.AuthMessage> getAuthMethod;

  public static io.grpc.MethodDescriptor<attest.Attest.AuthMessage,
      attest.Attest.AuthMessage> getAuthMethod() {
    // Reading the field once into this local means that, once the descriptor is built, a call does
    // a single volatile read and takes no lock.
    io.grpc.MethodDescriptor<attest.Attest.AuthMessage, attest.Attest.AuthMessage> getAuthMethod;
    if ((getAuthMethod = FogViewStoreAPIGrpc.getAuthMethod) == null) {
      // Second null check under the class lock: if two threads both saw null, only the first
      // builds the descriptor and the other returns that same instance.
      synchronized (FogViewStoreAPIGrpc.class) {
        if ((getAuthMethod = FogViewStoreAPIGrpc.getAuthMethod) == null) {
          // Both marshallers use the lite default instance as a prototype to parse AuthMessage
          // bytes; the type is UNARY, so each call carries exactly one request and one response.
          FogViewStoreAPIGrpc.getAuthMethod = getAuthMethod = 
              io.grpc.MethodDescriptor.<attest.Attest.AuthMessage, attest.Attest.AuthMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  SERVICE_NAME, "Auth"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  attest.Attest.AuthMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  attest.Attest.AuthMessage.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getAuthMethod;
  }

  /**
   * Same lazy, lock-guarded cache as for Auth, here holding the MultiViewStoreQuery descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<dratania.View.MultiViewStoreQueryRequest,
      dratania.View.MultiViewStoreQueryResponse> getMultiViewStoreQueryMethod;

  public static io.grpc.MethodDescriptor<dratania.View.MultiViewStoreQueryRequest,
      dratania.View.MultiViewStoreQueryResponse> getMultiViewStoreQueryMethod() {
    io.grpc.MethodDescriptor<dratania.View.MultiViewStoreQueryRequest, dratania.View.MultiViewStoreQueryResponse> getMultiViewStoreQueryMethod;
    if ((getMultiViewStoreQueryMethod = FogViewStoreAPIGrpc.getMultiViewStoreQueryMethod) == null) {
      synchronized (FogViewStoreAPIGrpc.class) {
        if ((getMultiViewStoreQueryMethod = FogViewStoreAPIGrpc.getMultiViewStoreQueryMethod) == null) {
          // Request and response types differ here, so each marshaller gets its own default
          // instance; the full name becomes dratania.FogViewStoreAPI/MultiViewStoreQuery.
          FogViewStoreAPIGrpc.getMultiViewStoreQueryMethod = getMultiViewStoreQueryMethod = 
              io.grpc.MethodDescriptor.<dratania.View.MultiViewStoreQueryRequest, dratania.View.MultiViewStoreQueryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  SERVICE_NAME, "MultiViewStoreQuery"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dratania.View.MultiViewStoreQueryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dratania.View.MultiViewStoreQueryResponse.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getMultiViewStoreQueryMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FogViewStoreAPIStub newStub(io.grpc.Channel channel) {
    // The factory lets the stub base class create the first stub with default CallOptions; later
    // copies with changed options, such as a deadline, are made through build instead.
    io.grpc.stub.AbstractStub.StubFactory<FogViewStoreAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FogViewStoreAPIStub>() {
        @java.lang.Override
        public FogViewStoreAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FogViewStoreAPIStub(channel, callOptions);
        }
      };
    return FogViewStoreAPIStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static FogViewStoreAPIBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<FogViewStoreAPIBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FogViewStoreAPIBlockingStub>() {
        @java.lang.Override
        public FogViewStoreAPIBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FogViewStoreAPIBlockingStub(channel, callOptions);
        }
      };
    return FogViewStoreAPIBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FogViewStoreAPIFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<FogViewStoreAPIFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FogViewStoreAPIFutureStub>() {
        @java.lang.Override
        public FogViewStoreAPIFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FogViewStoreAPIFutureStub(channel, callOptions);
        }
      };
    return FogViewStoreAPIFutureStub.newStub(factory, channel);
  }

  /**
   * Server base class: bindService is final and delegates to the static bindService, so a subclass
   * only overrides the AsyncService methods it serves, and the rest answer UNIMPLEMENTED.
   */
  public static abstract class FogViewStoreAPIImplBase implements io.grpc.BindableService, AsyncService {

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return FogViewStoreAPIGrpc.bindService(this);
    }
  }

  public static final class FogViewStoreAPIStub extends io.grpc.stub.AbstractAsyncStub<FogViewStoreAPIStub> {
    private FogViewStoreAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with... methods to make a copy that shares the channel but carries
     * new CallOptions, leaving this stub unchanged.
     */
    @java.lang.Override
    protected FogViewStoreAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FogViewStoreAPIStub(channel, callOptions);
    }

    /**
     * Returns at once; the observer later gets the single AuthMessage and then onCompleted, or
     * onError with the failure status.
     */
    public void auth(attest.Attest.AuthMessage request,
                     io.grpc.stub.StreamObserver<attest.Attest.AuthMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAuthMethod(), getCallOptions()), request, responseObserver);
    }

    public void multiViewStoreQuery(dratania.View.MultiViewStoreQueryRequest request,
                                    io.grpc.stub.StreamObserver<dratania.View.MultiViewStoreQueryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMultiViewStoreQueryMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class FogViewStoreAPIBlockingStub extends io.grpc.stub.AbstractBlockingStub<FogViewStoreAPIBlockingStub> {
    private FogViewStoreAPIBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FogViewStoreAPIBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FogViewStoreAPIBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives; a failed call surfaces as a
     * StatusRuntimeException instead of a return value.
     */
    public attest.Attest.AuthMessage auth(attest.Attest.AuthMessage request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAuthMethod(), getCallOptions(), request);
    }

    public dratania.View.MultiViewStoreQueryResponse multiViewStoreQuery(dratania.View.MultiViewStoreQueryRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMultiViewStoreQueryMethod(), getCallOptions(), request);
    }
  }

  public static final class FogViewStoreAPIFutureStub extends io.grpc.stub.AbstractFutureStub<FogViewStoreAPIFutureStub> {
    private FogViewStoreAPIFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FogViewStoreAPIFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FogViewStoreAPIFutureStub(channel, callOptions);
    }

    /**
     * The call starts here, not when the future is read; the future completes with the reply or
     * fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<attest.Attest.AuthMessage> auth(
        attest.Attest.AuthMessage request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAuthMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<dratania.View.MultiViewStoreQueryResponse> multiViewStoreQuery(
        dratania.View.MultiViewStoreQueryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMultiViewStoreQueryMethod(), getCallOptions()), request);
    }
  }

  /**
   * Indices that MethodHandlers switches on; each must match a case in invoke and the id passed
   * for the same method in bindService.
   */
  private static final int METHODID_AUTH = 0;
  private static final int METHODID_MULTI_VIEW_STORE_QUERY = 1;

  /**
   * One handler class serves every method: the id fixed at construction decides which AsyncService
   * method a request goes to, with the request and observer cast to that method's types.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id with the descriptor of the same
      // types; an id with no case throws AssertionError.
      switch (methodId) {
        case METHODID_AUTH:
          serviceImpl.auth((attest.Attest.AuthMessage) request,
              (io.grpc.stub.StreamObserver<attest.Attest.AuthMessage>) responseObserver);
          break;
        case METHODID_MULTI_VIEW_STORE_QUERY:
          serviceImpl.multiViewStoreQuery((dratania.View.MultiViewStoreQueryRequest) request,
              (io.grpc.stub.StreamObserver<dratania.View.MultiViewStoreQueryResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point; the switch has only a default branch, so any id reaching it throws,
     * and bindService registers both methods as unary calls.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Pairs each descriptor with a MethodHandlers of the matching id, wrapped as a unary server
   * call; the builder starts from getServiceDescriptor, so both must list the same methods.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getAuthMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              attest.Attest.AuthMessage,
              attest.Attest.AuthMessage>(
                service, METHODID_AUTH)))
        .addMethod(
          getMultiViewStoreQueryMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dratania.View.MultiViewStoreQueryRequest,
              dratania.View.MultiViewStoreQueryResponse>(
                service, METHODID_MULTI_VIEW_STORE_QUERY)))
        .build();
  }

  /**
   * Built lazily with the same double-checked locking as the method descriptors, and it reuses
   * those cached instances, so names and marshallers agree.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (FogViewStoreAPIGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAuthMethod())
              .addMethod(getMultiViewStoreQueryMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Each default replies with UNIMPLEMENTED status for its method, so a server must override the
   * calls it supports.
   */
  public interface AsyncService {

    default void auth(attest.Attest.AuthMessage request,
                      io.grpc.stub.StreamObserver<attest.Attest.AuthMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAuthMethod(), responseObserver);
    }

    default void multiViewStoreQuery(dratania.View.MultiViewStoreQueryRequest request,
                                     io.grpc.stub.StreamObserver<dratania.View.MultiViewStoreQueryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMultiViewStoreQueryMethod(), responseObserver);
    }
  }
}
