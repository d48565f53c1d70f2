/*
 * Client and server bindings for one unary Auth call whose request and response are both
 * Attest.AuthMessage. One lazily built method descriptor is shared by the async, blocking and
 * future client stubs and by the server binding. bindService wraps an AsyncService in
 * MethodHandlers keyed by METHODID_AUTH, so incoming Auth calls reach its auth method. A lazily
 * built service descriptor groups the method under SERVICE_NAME. Both getters use double-checked
 * locking on the class monitor with volatile fields, so each descriptor is built once even when
 * first requested from several threads.
 */
package attest;

public final class AttestedApiGrpc {

  private AttestedApiGrpc() {}

  /**
   * The service part of every full method name below, e.g. "attest.AttestedApi/Auth"; the server
   * matches calls on it.
   */
  public static final String SERVICE_NAME = "attest.AttestedApi";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Attest.AuthMessage,
      Attest.AuthMessage> getAuthMethod;

  public static io.grpc.MethodDescriptor<Attest.AuthMessage,
      Attest.AuthMessage> getAuthMethod() {
    // The volatile field is read into a local so the fast path reads it once and returns that same
    // copy.
    io.grpc.MethodDescriptor<Attest.AuthMessage, Attest.AuthMessage> getAuthMethod;
    if ((getAuthMethod = AttestedApiGrpc.getAuthMethod) == null) {
      synchronized (AttestedApiGrpc.class) {
        // Checked again under the lock because another thread may have built the descriptor
        // between the first check and taking the lock; without this, two different descriptors
        // could be built.
        if ((getAuthMethod = AttestedApiGrpc.getAuthMethod) == null) {
          // The full name joins service and method with a slash, giving "attest.AttestedApi/Auth".
          // Both marshallers use the protobuf lite runtime with the default instance as the
          // parsing prototype. The volatile field write publishes the finished descriptor to other
          // threads.
          AttestedApiGrpc.getAuthMethod = getAuthMethod = 
              io.grpc.MethodDescriptor.<Attest.AuthMessage, Attest.AuthMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  SERVICE_NAME, "Auth"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Attest.AuthMessage.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Attest.AuthMessage.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getAuthMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AttestedApiStub newStub(io.grpc.Channel channel) {
    // AbstractStub uses this factory to create the first stub with default CallOptions; later
    // copies with changed options come from the stub's build override.
    io.grpc.stub.AbstractStub.StubFactory<AttestedApiStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AttestedApiStub>() {
        @Override
        public AttestedApiStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AttestedApiStub(channel, callOptions);
        }
      };
    return AttestedApiStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AttestedApiBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AttestedApiBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AttestedApiBlockingStub>() {
        @Override
        public AttestedApiBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AttestedApiBlockingStub(channel, callOptions);
        }
      };
    return AttestedApiBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AttestedApiFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AttestedApiFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AttestedApiFutureStub>() {
        @Override
        public AttestedApiFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AttestedApiFutureStub(channel, callOptions);
        }
      };
    return AttestedApiFutureStub.newStub(factory, channel);
  }

  public interface AsyncService {

    /**
     * The default replies to the client with an UNIMPLEMENTED status, so an implementation only
     * needs to override the methods it serves.
     */
    default void auth(Attest.AuthMessage request,
        io.grpc.stub.StreamObserver<Attest.AuthMessage> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAuthMethod(), responseObserver);
    }
  }

  public static abstract class AttestedApiImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so every subclass binds through the static bindService and the routing cannot be
     * replaced.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return AttestedApiGrpc.bindService(this);
    }
  }

  public static final class AttestedApiStub extends io.grpc.stub.AbstractAsyncStub<AttestedApiStub> {
    private AttestedApiStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AttestedApiStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AttestedApiStub(channel, callOptions);
    }

    public void auth(Attest.AuthMessage request,
        io.grpc.stub.StreamObserver<Attest.AuthMessage> responseObserver) {
      // Starts the call and returns at once; the response, or the failure status, is delivered to
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAuthMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class AttestedApiBlockingStub extends io.grpc.stub.AbstractBlockingStub<AttestedApiBlockingStub> {
    private AttestedApiBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AttestedApiBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AttestedApiBlockingStub(channel, callOptions);
    }

    public Attest.AuthMessage auth(Attest.AuthMessage request) {
      // Blocks the calling thread until the single response arrives; a failed call is thrown as a
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAuthMethod(), getCallOptions(), request);
    }
  }

  public static final class AttestedApiFutureStub extends io.grpc.stub.AbstractFutureStub<AttestedApiFutureStub> {
    private AttestedApiFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AttestedApiFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AttestedApiFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Attest.AuthMessage> auth(
        Attest.AuthMessage request) {
      // Returns a future that completes with the response or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAuthMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch key that MethodHandlers.invoke switches on; it is the only ID defined.
   */
  private static final int METHODID_AUTH = 0;

  /**
   * Implements all four handler shapes so any method ID can be wrapped, though only the unary
   * shape is registered here.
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

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Any ID other than METHODID_AUTH throws AssertionError; bindService is the only place
      // handlers are created, and it passes METHODID_AUTH.
      switch (methodId) {
        case METHODID_AUTH:
          // The unchecked casts hold because this handler is registered only under getAuthMethod,
          // whose marshallers produce AuthMessage values.
          serviceImpl.auth((Attest.AuthMessage) request,
              (io.grpc.stub.StreamObserver<Attest.AuthMessage>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Streaming entry point; no streaming methods exist, so every ID throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // The methods added here must match those in getServiceDescriptor, since the builder checks
    // that every descriptor method has a handler.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getAuthMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Attest.AuthMessage,
              Attest.AuthMessage>(
                service, METHODID_AUTH)))
        .build();
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same double-checked pattern as getAuthMethod: one volatile read, then a second read under
    // the class lock before building.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AttestedApiGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAuthMethod())
              .build();
        }
      }
    }
    return result;
  }
}
