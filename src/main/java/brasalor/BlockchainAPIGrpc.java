/*
 * Describes a remote service with two unary calls, one taking an empty message and returning
 * last-block information and one taking a blocks request and returning blocks, and supplies both
 * the client and server sides for it. Clients build one of three stub styles over a channel
 * (callback, blocking or future), and each stub call fetches a lazily built method descriptor and
 * hands it to the gRPC client call helpers. On the server side an AsyncService implementation is
 * bound into a service definition whose handlers route each call by a numeric method id. The
 * method and service descriptors are cached in volatile static fields that both sides share.
 */
package brasalor;

/**
 * <pre>
 **
 * The BlockchainAPI provides access to blocks and to information about the last block.
 * </pre>
 */
public final class BlockchainAPIGrpc {

  private BlockchainAPIGrpc() {}

  /**
   * Fully qualified service name; it prefixes each method path built below and names the service
   * descriptor, so clients and servers must agree on it exactly.
   */
  public static final String SERVICE_NAME = "brasalor.BlockchainAPI";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ConsensusCommon.LastBlockInfoResponse> getGetLastBlockInfoMethod;

  /**
   * Builds the GetLastBlockInfo descriptor at most once with double-checked locking: the volatile
   * field is read without a lock, and only when it is null is the class lock taken and the field
   * read again, so threads racing on first use all get the same descriptor. generateFullMethodName
   * joins service and method with a slash, giving brasalor.BlockchainAPI/GetLastBlockInfo.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ConsensusCommon.LastBlockInfoResponse> getGetLastBlockInfoMethod() {
    // Local copy so the volatile field is read once on the fast path and the value returned is the
    // one that was checked.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ConsensusCommon.LastBlockInfoResponse> getGetLastBlockInfoMethod;
    if ((getGetLastBlockInfoMethod = BlockchainAPIGrpc.getGetLastBlockInfoMethod) == null) {
      synchronized (BlockchainAPIGrpc.class) {
        if ((getGetLastBlockInfoMethod = BlockchainAPIGrpc.getGetLastBlockInfoMethod) == null) {
          // The field is assigned only after build() returns, so other threads never see a
          // half-built descriptor; the default instances passed to the marshallers tell
          // protobuf-lite which message type to parse.
          BlockchainAPIGrpc.getGetLastBlockInfoMethod = getGetLastBlockInfoMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ConsensusCommon.LastBlockInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  SERVICE_NAME, "GetLastBlockInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ConsensusCommon.LastBlockInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetLastBlockInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ConsensusCommon.BlocksRequest,
      ConsensusCommon.BlocksResponse> getGetBlocksMethod;

  /**
   * Same lazy, locked build as getGetLastBlockInfoMethod, here with BlocksRequest in and
   * BlocksResponse out under the path brasalor.BlockchainAPI/GetBlocks.
   */
  public static io.grpc.MethodDescriptor<ConsensusCommon.BlocksRequest,
      ConsensusCommon.BlocksResponse> getGetBlocksMethod() {
    io.grpc.MethodDescriptor<ConsensusCommon.BlocksRequest, ConsensusCommon.BlocksResponse> getGetBlocksMethod;
    if ((getGetBlocksMethod = BlockchainAPIGrpc.getGetBlocksMethod) == null) {
      synchronized (BlockchainAPIGrpc.class) {
        if ((getGetBlocksMethod = BlockchainAPIGrpc.getGetBlocksMethod) == null) {
          BlockchainAPIGrpc.getGetBlocksMethod = getGetBlocksMethod = 
              io.grpc.MethodDescriptor.<ConsensusCommon.BlocksRequest, ConsensusCommon.BlocksResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  SERVICE_NAME, "GetBlocks"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ConsensusCommon.BlocksRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ConsensusCommon.BlocksResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBlocksMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BlockchainAPIStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with the channel and default call options, which is
    // how code outside the stub class reaches its private constructor.
    io.grpc.stub.AbstractStub.StubFactory<BlockchainAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BlockchainAPIStub>() {
        @java.lang.Override
        public BlockchainAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BlockchainAPIStub(channel, callOptions);
        }
      };
    return BlockchainAPIStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BlockchainAPIBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern; calls on the resulting stub hold the calling thread until the response
    // or an error arrives.
    io.grpc.stub.AbstractStub.StubFactory<BlockchainAPIBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BlockchainAPIBlockingStub>() {
        @java.lang.Override
        public BlockchainAPIBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BlockchainAPIBlockingStub(channel, callOptions);
        }
      };
    return BlockchainAPIBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static BlockchainAPIFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern; the resulting stub returns a ListenableFuture for each call instead of
    // taking an observer.
    io.grpc.stub.AbstractStub.StubFactory<BlockchainAPIFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BlockchainAPIFutureStub>() {
        @java.lang.Override
        public BlockchainAPIFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BlockchainAPIFutureStub(channel, callOptions);
        }
      };
    return BlockchainAPIFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   **
   * The BlockchainAPI provides access to blocks and to information about the last block.
   * </pre>
   */
  public static abstract class BlockchainAPIImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Final so subclasses only override the AsyncService methods; binding goes through the shared
     * bindService, and any method left unoverridden keeps the interface default.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return BlockchainAPIGrpc.bindService(this);
    }
  }

  /**
   * <pre>
   **
   * The BlockchainAPI provides access to blocks and to information about the last block.
   * </pre>
   */
  public static final class BlockchainAPIStub extends io.grpc.stub.AbstractAsyncStub<BlockchainAPIStub> {
    private BlockchainAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when making a copy with changed call options (a deadline, for
     * example), so each copy stays this type on the same channel.
     */
    @java.lang.Override
    protected BlockchainAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlockchainAPIStub(channel, callOptions);
    }

    /**
     * <pre>
     **
     * Returns information about the last block of the blockchain.
     * </pre>
     */
    public void getLastBlockInfo(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ConsensusCommon.LastBlockInfoResponse> responseObserver) {
      // Returns at once; the single response or the error is delivered later through
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetLastBlockInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     * Returns the requested blocks.
     * </pre>
     */
    public void getBlocks(ConsensusCommon.BlocksRequest request,
        io.grpc.stub.StreamObserver<ConsensusCommon.BlocksResponse> responseObserver) {
      // Each call creates a fresh ClientCall from the channel, using this stub's current call
      // options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBlocksMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   **
   * The BlockchainAPI provides access to blocks and to information about the last block.
   * </pre>
   */
  public static final class BlockchainAPIBlockingStub extends io.grpc.stub.AbstractBlockingStub<BlockchainAPIBlockingStub> {
    private BlockchainAPIBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies made on option changes come through here, keeping the blocking type.
     */
    @java.lang.Override
    protected BlockchainAPIBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlockchainAPIBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     **
     * Returns information about the last block of the blockchain.
     * </pre>
     */
    public ConsensusCommon.LastBlockInfoResponse getLastBlockInfo(com.google.protobuf.Empty request) {
      // Waits for the single response; a failed call is thrown as a StatusRuntimeException instead
      // of being returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetLastBlockInfoMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     * Returns the requested blocks.
     * </pre>
     */
    public ConsensusCommon.BlocksResponse getBlocks(ConsensusCommon.BlocksRequest request) {
      // Same blocking unary call, routed through the GetBlocks descriptor.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBlocksMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   **
   * The BlockchainAPI provides access to blocks and to information about the last block.
   * </pre>
   */
  public static final class BlockchainAPIFutureStub extends io.grpc.stub.AbstractFutureStub<BlockchainAPIFutureStub> {
    private BlockchainAPIFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies made on option changes come through here, keeping the future type.
     */
    @java.lang.Override
    protected BlockchainAPIFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlockchainAPIFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     **
     * Returns information about the last block of the blockchain.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ConsensusCommon.LastBlockInfoResponse> getLastBlockInfo(
        com.google.protobuf.Empty request) {
      // The future completes with the response or fails with the call's status, and cancelling it
      // cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetLastBlockInfoMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     * Returns the requested blocks.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ConsensusCommon.BlocksResponse> getBlocks(
        ConsensusCommon.BlocksRequest request) {
      // Same future-based unary call, routed through the GetBlocks descriptor.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBlocksMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids tie each bound method to a branch of MethodHandlers.invoke; the values given in
   * bindService must match these branches.
   */
  private static final int METHODID_GET_LAST_BLOCK_INFO = 0;
  private static final int METHODID_GET_BLOCKS = 1;

  /**
   * One handler object per bound method; it implements all four handler shapes so one class can
   * serve any method kind, and methodId picks which service method receives the call.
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
      // Dispatch for single-request calls; the unchecked casts hold because bindService pairs each
      // id with the descriptor of the matching request and response types.
      switch (methodId) {
        case METHODID_GET_LAST_BLOCK_INFO:
          serviceImpl.getLastBlockInfo((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ConsensusCommon.LastBlockInfoResponse>) responseObserver);
          break;
        case METHODID_GET_BLOCKS:
          serviceImpl.getBlocks((ConsensusCommon.BlocksRequest) request,
              (io.grpc.stub.StreamObserver<ConsensusCommon.BlocksResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler is created with an id that has no branch above.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Neither method in this service takes a request stream, so no id has a branch here and
      // every call falls to the error.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same lazy, locked build as the method descriptors; it calls both method getters, so building
   * it also creates those descriptors if they do not exist yet.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (BlockchainAPIGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetLastBlockInfoMethod())
              .addMethod(getGetBlocksMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * <pre>
   **
   * The BlockchainAPI provides access to blocks and to information about the last block.
   * </pre>
   */
  public interface AsyncService {

    /**
     * <pre>
     **
     * Returns information about the last block of the blockchain.
     * </pre>
     */
    default void getLastBlockInfo(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ConsensusCommon.LastBlockInfoResponse> responseObserver) {
      // Answers the caller with an UNIMPLEMENTED status, so a service overriding only one method
      // still binds and serves the other as a clean error.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetLastBlockInfoMethod(), responseObserver);
    }

    /**
     * <pre>
     **
     * Returns the requested blocks.
     * </pre>
     */
    default void getBlocks(ConsensusCommon.BlocksRequest request,
        io.grpc.stub.StreamObserver<ConsensusCommon.BlocksResponse> responseObserver) {
      // Same UNIMPLEMENTED default, for GetBlocks.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBlocksMethod(), responseObserver);
    }
  }

  /**
   * Pairs each method descriptor with a unary server handler carrying its method id, under the
   * shared service descriptor; a method left at its default still binds and answers UNIMPLEMENTED.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetLastBlockInfoMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              ConsensusCommon.LastBlockInfoResponse>(
                service, METHODID_GET_LAST_BLOCK_INFO)))
        .addMethod(
          getGetBlocksMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ConsensusCommon.BlocksRequest,
              ConsensusCommon.BlocksResponse>(
                service, METHODID_GET_BLOCKS)))
        .build();
  }
}
