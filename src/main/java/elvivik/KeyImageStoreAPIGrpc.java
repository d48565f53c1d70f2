/*
 * Describes the two unary calls of the elvivik.KeyImageStoreAPI service for gRPC-Java and connects
 * them to clients and servers. The two getters build and cache each MethodDescriptor, which fixes
 * the full method name and the protobuf-lite marshallers. The service descriptor, the three client
 * stubs and bindService all fetch descriptors through these getters, so every side uses the same
 * instances. On the client side, newStub, newBlockingStub and newFutureStub wrap a Channel. On the
 * server side, bindService pairs each descriptor with a MethodHandlers object whose integer ID
 * routes incoming requests to the matching AsyncService method. All lazily built descriptors use
 * the class monitor as their lock.
 */
package elvivik;

/**
 * Holds the gRPC method descriptors, client stubs and server binding for the
 * elvivik.KeyImageStoreAPI service. Both of its calls are unary.
 */
public final class KeyImageStoreAPIGrpc {

  private KeyImageStoreAPIGrpc() {}

  /**
   * Must equal the server's service name. Full method names are built from it, e.g.
   * "elvivik.KeyImageStoreAPI/Auth".
   */
  public static final String SERVICE_NAME = "elvivik.KeyImageStoreAPI";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<attest.Attest.AuthMessage,
      attest.Attest.AuthMessage> getAuthMethod;

  /**
   * Returns the descriptor for Auth, which takes and returns the same AuthMessage type, and builds
   * it on first use. Stubs, bindService and getServiceDescriptor all call this getter, so its name
   * and marshallers decide how every Auth call is encoded.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Auth",
      requestType = attest.Attest.AuthMessage.class,
      responseType = attest.Attest.AuthMessage.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<attest.Attest.AuthMessage,
      attest.Attest.AuthMessage> getAuthMethod() {
    io.grpc.MethodDescriptor<attest.Attest.AuthMessage, attest.Attest.AuthMessage> getAuthMethod;
    // Double-checked locking. On the fast path the volatile field is read once into a local. It is
    // read again under the class lock, so two threads that both pass the first null check build
    // only one descriptor, and both return it.
    if ((getAuthMethod = KeyImageStoreAPIGrpc.getAuthMethod) == null) {
      synchronized (KeyImageStoreAPIGrpc.class) {
        if ((getAuthMethod = KeyImageStoreAPIGrpc.getAuthMethod) == null) {
          // Each marshaller takes its parser from the message's default instance.
          // Sampled-to-local-tracing marks this method as eligible for gRPC's local trace
          // sampling.
          KeyImageStoreAPIGrpc.getAuthMethod = getAuthMethod =
              io.grpc.MethodDescriptor.<attest.Attest.AuthMessage, attest.Attest.AuthMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Auth"))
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
   * Cached descriptor for MultiKeyImageStoreQuery. It stays null until its getter first runs, and
   * it is volatile so that threads which skip the lock see a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<Ledger.MultiKeyImageStoreRequest,
      Ledger.MultiKeyImageStoreResponse> getMultiKeyImageStoreQueryMethod;

  /**
   * Uses the same lazy, locked construction as getAuthMethod, but with distinct types: the request
   * marshaller encodes MultiKeyImageStoreRequest and the response marshaller decodes
   * MultiKeyImageStoreResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "MultiKeyImageStoreQuery",
      requestType = Ledger.MultiKeyImageStoreRequest.class,
      responseType = Ledger.MultiKeyImageStoreResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Ledger.MultiKeyImageStoreRequest,
      Ledger.MultiKeyImageStoreResponse> getMultiKeyImageStoreQueryMethod() {
    io.grpc.MethodDescriptor<Ledger.MultiKeyImageStoreRequest, Ledger.MultiKeyImageStoreResponse> getMultiKeyImageStoreQueryMethod;
    if ((getMultiKeyImageStoreQueryMethod = KeyImageStoreAPIGrpc.getMultiKeyImageStoreQueryMethod) == null) {
      synchronized (KeyImageStoreAPIGrpc.class) {
        if ((getMultiKeyImageStoreQueryMethod = KeyImageStoreAPIGrpc.getMultiKeyImageStoreQueryMethod) == null) {
          KeyImageStoreAPIGrpc.getMultiKeyImageStoreQueryMethod = getMultiKeyImageStoreQueryMethod =
              io.grpc.MethodDescriptor.<Ledger.MultiKeyImageStoreRequest, Ledger.MultiKeyImageStoreResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MultiKeyImageStoreQuery"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Ledger.MultiKeyImageStoreRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Ledger.MultiKeyImageStoreResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMultiKeyImageStoreQueryMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static KeyImageStoreAPIStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create the stub with default call options. Per-call settings
    // such as deadlines are added later through the stub's with* methods, which produce copies via
    // build.
    io.grpc.stub.AbstractStub.StubFactory<KeyImageStoreAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<KeyImageStoreAPIStub>() {
        @java.lang.Override
        public KeyImageStoreAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new KeyImageStoreAPIStub(channel, callOptions);
        }
      };
    return KeyImageStoreAPIStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static KeyImageStoreAPIBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<KeyImageStoreAPIBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<KeyImageStoreAPIBlockingStub>() {
        @java.lang.Override
        public KeyImageStoreAPIBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new KeyImageStoreAPIBlockingStub(channel, callOptions);
        }
      };
    return KeyImageStoreAPIBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static KeyImageStoreAPIFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<KeyImageStoreAPIFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<KeyImageStoreAPIFutureStub>() {
        @java.lang.Override
        public KeyImageStoreAPIFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new KeyImageStoreAPIFutureStub(channel, callOptions);
        }
      };
    return KeyImageStoreAPIFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side handlers; unimplemented calls answer with UNIMPLEMENTED.
   */
  public interface AsyncService {

    /**
     * <pre>
     * Auth -  Handshake and Authentication
     * Used for Remote Attestation and Key Exchange
     * </pre>
     */
    default void auth(attest.Attest.AuthMessage request,
        io.grpc.stub.StreamObserver<attest.Attest.AuthMessage> responseObserver) {
      // The request argument is unused by this default. An override must finish the call on
      // responseObserver, either with onNext followed by onCompleted, or with onError.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAuthMethod(), responseObserver);
    }

    /**
     * <pre>
     * Checks whether multiple KeyImages are present on ledger
     * </pre>
     */
    default void multiKeyImageStoreQuery(Ledger.MultiKeyImageStoreRequest request,
        io.grpc.stub.StreamObserver<Ledger.MultiKeyImageStoreResponse> responseObserver) {
      // An override receives the whole request as one message, since the call is unary, and should
      // send a single response before onCompleted.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMultiKeyImageStoreQueryMethod(), responseObserver);
    }
  }

  /**
   * Server implementations extend this class and override the AsyncService methods they support.
   */
  public static abstract class KeyImageStoreAPIImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so registration always goes through the static bindService and its fixed method list.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return KeyImageStoreAPIGrpc.bindService(this);
    }
  }

  /**
   * Registers both methods under the service descriptor. The ID given to each MethodHandlers must
   * match the descriptor it is paired with, because invoke casts the request and observer to that
   * method's types without checking. Swapping the two IDs would, for example, cast an AuthMessage
   * to MultiKeyImageStoreRequest and throw ClassCastException at call time.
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
          getMultiKeyImageStoreQueryMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Ledger.MultiKeyImageStoreRequest,
              Ledger.MultiKeyImageStoreResponse>(
                service, METHODID_MULTI_KEY_IMAGE_STORE_QUERY)))
        .build();
  }

  /**
   * Non-blocking client: each call returns at once and reports its outcome to the caller's
   * StreamObserver.
   */
  public static final class KeyImageStoreAPIStub extends io.grpc.stub.AbstractAsyncStub<KeyImageStoreAPIStub> {
    private KeyImageStoreAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever a with* method derives a copy with new call options. The
     * original stub is left unchanged.
     */
    @java.lang.Override
    protected KeyImageStoreAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KeyImageStoreAPIStub(channel, callOptions);
    }

    /**
     * <pre>
     * Auth -  Handshake and Authentication
     * Used for Remote Attestation and Key Exchange
     * </pre>
     */
    public void auth(attest.Attest.AuthMessage request,
        io.grpc.stub.StreamObserver<attest.Attest.AuthMessage> responseObserver) {
      // Opens a new ClientCall with this stub's options. The response arrives as onNext followed
      // by onCompleted, or a failure arrives as onError, possibly on a thread other than the
      // caller's.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAuthMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Checks whether multiple KeyImages are present on ledger
     * </pre>
     */
    public void multiKeyImageStoreQuery(Ledger.MultiKeyImageStoreRequest request,
        io.grpc.stub.StreamObserver<Ledger.MultiKeyImageStoreResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMultiKeyImageStoreQueryMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client: each method waits on the calling thread for the single response.
   */
  public static final class KeyImageStoreAPIBlockingStub extends io.grpc.stub.AbstractBlockingStub<KeyImageStoreAPIBlockingStub> {
    private KeyImageStoreAPIBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected KeyImageStoreAPIBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KeyImageStoreAPIBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Auth -  Handshake and Authentication
     * Used for Remote Attestation and Key Exchange
     * </pre>
     */
    public attest.Attest.AuthMessage auth(attest.Attest.AuthMessage request) {
      // Failures surface as a thrown StatusRuntimeException rather than a returned value. A
      // deadline set through withDeadlineAfter bounds how long this call waits.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAuthMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Checks whether multiple KeyImages are present on ledger
     * </pre>
     */
    public Ledger.MultiKeyImageStoreResponse multiKeyImageStoreQuery(Ledger.MultiKeyImageStoreRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMultiKeyImageStoreQueryMethod(), getCallOptions(), request);
    }
  }

  public static final class KeyImageStoreAPIFutureStub extends io.grpc.stub.AbstractFutureStub<KeyImageStoreAPIFutureStub> {
    private KeyImageStoreAPIFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected KeyImageStoreAPIFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KeyImageStoreAPIFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Auth -  Handshake and Authentication
     * Used for Remote Attestation and Key Exchange
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<attest.Attest.AuthMessage> auth(
        attest.Attest.AuthMessage request) {
      // The future completes with the parsed response or fails with the call's status exception.
      // Cancelling the future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAuthMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Checks whether multiple KeyImages are present on ledger
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Ledger.MultiKeyImageStoreResponse> multiKeyImageStoreQuery(
        Ledger.MultiKeyImageStoreRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMultiKeyImageStoreQueryMethod(), getCallOptions()), request);
    }
  }

  /**
   * Indexes that bindService hands to MethodHandlers. They need only be distinct and match the
   * cases in invoke.
   */
  private static final int METHODID_AUTH = 0;
  private static final int METHODID_MULTI_KEY_IMAGE_STORE_QUERY = 1;

  /**
   * One instance is created per registered method. It implements all four gRPC handler shapes, so
   * a single class can serve any method type, and methodId picks the AsyncService method to
   * forward to.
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
      // Only this unary form is reached for this service, since both methods are registered with
      // asyncUnaryCall.
      switch (methodId) {
        case METHODID_AUTH:
          serviceImpl.auth((attest.Attest.AuthMessage) request,
              (io.grpc.stub.StreamObserver<attest.Attest.AuthMessage>) responseObserver);
          break;
        case METHODID_MULTI_KEY_IMAGE_STORE_QUERY:
          serviceImpl.multiKeyImageStoreQuery((Ledger.MultiKeyImageStoreRequest) request,
              (io.grpc.stub.StreamObserver<Ledger.MultiKeyImageStoreResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This service has no streaming methods, so every ID falls to the AssertionError. gRPC calls
      // this form only for streaming registrations.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor that lists both methods, once, using the same double-checked locking as
   * the method getters. The nested getter calls take the class lock again, which works because
   * Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (KeyImageStoreAPIGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAuthMethod())
              .addMethod(getMultiKeyImageStoreQueryMethod())
              .build();
        }
      }
    }
    return result;
  }
}
