/*
 * Describes the elvivik.LedgerAPI service, whose only method, Request, is a bidirectional stream
 * of LedgerRequest and LedgerResponse messages. getRequestMethod lazily builds and caches the
 * descriptor that the service descriptor, the client stubs and bindService share. A client opens
 * the stream through the async stub and gets back an observer for sending requests. On the server,
 * bindService wraps an AsyncService so that MethodHandlers' streaming invoke hands each new call
 * to its request method. The blocking and future stubs offer no calls, because neither can carry a
 * bidirectional stream.
 */
package elvivik;

/**
 * <pre>
 * Ledger Untrusted API
 * </pre>
 */
public final class LedgerAPIGrpc {

  private LedgerAPIGrpc() {}

  /**
   * The full method name is this value plus /Request. A server must register under exactly this
   * name for calls to reach it.
   */
  public static final String SERVICE_NAME = "elvivik.LedgerAPI";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Ledger.LedgerRequest,
      Ledger.LedgerResponse> getRequestMethod;

  /**
   * Returns the cached BIDI_STREAMING descriptor and creates it under the class lock the first
   * time. The second null check inside the lock keeps two racing threads from building separate
   * instances.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Request",
      requestType = Ledger.LedgerRequest.class,
      responseType = Ledger.LedgerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<Ledger.LedgerRequest,
      Ledger.LedgerResponse> getRequestMethod() {
    io.grpc.MethodDescriptor<Ledger.LedgerRequest, Ledger.LedgerResponse> getRequestMethod;
    if ((getRequestMethod = LedgerAPIGrpc.getRequestMethod) == null) {
      synchronized (LedgerAPIGrpc.class) {
        if ((getRequestMethod = LedgerAPIGrpc.getRequestMethod) == null) {
          // Both directions of the stream use protobuf-lite marshallers built from the default
          // instances of LedgerRequest and LedgerResponse.
          LedgerAPIGrpc.getRequestMethod = getRequestMethod =
              io.grpc.MethodDescriptor.<Ledger.LedgerRequest, Ledger.LedgerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Request"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Ledger.LedgerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Ledger.LedgerResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRequestMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static LedgerAPIStub newStub(io.grpc.Channel channel) {
    // All three factories follow one pattern: AbstractStub creates the stub with default call
    // options, and later with* calls rebuild it through build.
    io.grpc.stub.AbstractStub.StubFactory<LedgerAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LedgerAPIStub>() {
        @java.lang.Override
        public LedgerAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new LedgerAPIStub(channel, callOptions);
        }
      };
    return LedgerAPIStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static LedgerAPIBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<LedgerAPIBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LedgerAPIBlockingStub>() {
        @java.lang.Override
        public LedgerAPIBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new LedgerAPIBlockingStub(channel, callOptions);
        }
      };
    return LedgerAPIBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static LedgerAPIFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<LedgerAPIFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<LedgerAPIFutureStub>() {
        @java.lang.Override
        public LedgerAPIFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new LedgerAPIFutureStub(channel, callOptions);
        }
      };
    return LedgerAPIFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * Ledger Untrusted API
   * </pre>
   */
  public interface AsyncService {

    /**
     * By default the call ends at once with UNIMPLEMENTED status, and the returned observer
     * ignores whatever the client sends. An override must return the observer that will receive
     * the client's requests, write its replies to responseObserver, and finish with onCompleted or
     * onError.
     */
    default io.grpc.stub.StreamObserver<Ledger.LedgerRequest> request(
        io.grpc.stub.StreamObserver<Ledger.LedgerResponse> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getRequestMethod(), responseObserver);
    }
  }

  /**
   * <pre>
   * Ledger Untrusted API
   * </pre>
   */
  public static abstract class LedgerAPIImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so that subclasses cannot change the registration done by the static bindService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return LedgerAPIGrpc.bindService(this);
    }
  }

  /**
   * asyncBidiStreamingCall makes gRPC call the handler's streaming invoke once per new call, not
   * once per message.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getRequestMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              Ledger.LedgerRequest,
              Ledger.LedgerResponse>(
                service, METHODID_REQUEST)))
        .build();
  }

  /**
   * <pre>
   * Ledger Untrusted API
   * </pre>
   */
  public static final class LedgerAPIStub extends io.grpc.stub.AbstractAsyncStub<LedgerAPIStub> {
    private LedgerAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected LedgerAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LedgerAPIStub(channel, callOptions);
    }

    /**
     * Returns at once with the observer used to send requests, while responses arrive on
     * responseObserver as the server emits them. The caller ends its side of the stream by calling
     * onCompleted on the returned observer.
     */
    public io.grpc.stub.StreamObserver<Ledger.LedgerRequest> request(
        io.grpc.stub.StreamObserver<Ledger.LedgerResponse> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getRequestMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * <pre>
   * Ledger Untrusted API
   * </pre>
   */
  public static final class LedgerAPIBlockingStub extends io.grpc.stub.AbstractBlockingStub<LedgerAPIBlockingStub> {
    /**
     * Has no call methods: blocking stubs in gRPC-Java cover only unary and server-streaming
     * calls, and Request is bidirectional.
     */
    private LedgerAPIBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected LedgerAPIBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LedgerAPIBlockingStub(channel, callOptions);
    }
  }

  /**
   * <pre>
   * Ledger Untrusted API
   * </pre>
   */
  public static final class LedgerAPIFutureStub extends io.grpc.stub.AbstractFutureStub<LedgerAPIFutureStub> {
    /**
     * Also has no call methods, because a future holds a single response and Request can return
     * many.
     */
    private LedgerAPIFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected LedgerAPIFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new LedgerAPIFutureStub(channel, callOptions);
    }
  }

  /**
   * The only handler ID. Its value must match the case in the streaming invoke.
   */
  private static final int METHODID_REQUEST = 0;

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
      // This unary form is never used here, because Request is registered as bidirectional
      // streaming, so every ID falls to the AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_REQUEST:
          // The cast back to StreamObserver<Req> holds only because METHODID_REQUEST is paired
          // with the Request descriptor, whose request type is LedgerRequest.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.request(
              (io.grpc.stub.StreamObserver<Ledger.LedgerResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Lazily builds the single-method service descriptor under the same class lock as
   * getRequestMethod. The nested call re-enters that lock, which Java monitors allow.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (LedgerAPIGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getRequestMethod())
              .build();
        }
      }
    }
    return result;
  }
}
