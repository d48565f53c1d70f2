/*
 * Describes the four unary calls of the peer consensus service as gRPC method descriptors and
 * connects them to client stubs and a server binding. Each descriptor is built lazily, once, under
 * a lock on this class, and then reused by the stubs, the default server handlers, the service
 * descriptor and bindService. On the client side a stub opens a new call on its channel with a
 * descriptor and the stub's call options. On the server side bindService pairs each descriptor
 * with a MethodHandlers instance whose integer id picks which AsyncService method receives the
 * decoded request.
 */
package branenex;

import attest.Attest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;

import brasalor.ConsensusCommon;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Holds the gRPC descriptors, client stubs and server binding for the
 * branenex.ConsensusPeerAPI service; all four methods are unary.
 */
public final class ConsensusPeerAPIGrpc {

    /**
     * Private so the class is used only through its static members and nested types.
     */
    private ConsensusPeerAPIGrpc() {
    }

    /**
     * Prefix of every full method name. For example, PeerTxPropose becomes
     * "branenex.ConsensusPeerAPI/PeerTxPropose", and the server matches calls on this exact
     * string.
     */
    public static final String SERVICE_NAME = "branenex.ConsensusPeerAPI";

    // Static method descriptors that strictly reflect the proto.
    private static volatile MethodDescriptor<Attest.Message, ConsensusCommon.ProposeTxResponse> getPeerTxProposeMethod;

    /**
     * The volatile field is read into a local once, so the common path costs a single volatile
     * read. The class lock is taken only while it is still null, and the null check is repeated
     * inside the lock, so two threads racing on first use build one descriptor and both return it.
     * Because the field is volatile, a thread that sees a non-null reference also sees a fully
     * built descriptor. Requests are written as Attest.Message and replies are read as
     * ProposeTxResponse by protobuf-lite marshallers made from each type's default instance.
     */
    public static MethodDescriptor<Attest.Message, ConsensusCommon.ProposeTxResponse> getPeerTxProposeMethod() {
        MethodDescriptor<Attest.Message, ConsensusCommon.ProposeTxResponse> getPeerTxProposeMethod;
        if ((getPeerTxProposeMethod = ConsensusPeerAPIGrpc.getPeerTxProposeMethod) == null) {
            synchronized (ConsensusPeerAPIGrpc.class) {
                if ((getPeerTxProposeMethod = ConsensusPeerAPIGrpc.getPeerTxProposeMethod) == null) {
                    // The shared field and the local are assigned together, so the value returned
                    // below is the same instance just published to other threads.
                    ConsensusPeerAPIGrpc.getPeerTxProposeMethod = getPeerTxProposeMethod =
                            MethodDescriptor.<Attest.Message, ConsensusCommon.ProposeTxResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PeerTxPropose"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            Attest.Message.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            ConsensusCommon.ProposeTxResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getPeerTxProposeMethod;
    }

    /**
     * Null until the first call to its getter, and written only while holding the class lock.
     */
    private static volatile MethodDescriptor<ConsensusPeer.ConsensusMsg, ConsensusPeer.ConsensusMsgResponse> getSendConsensusMsgMethod;

    /**
     * Same double-checked pattern as getPeerTxProposeMethod, for
     * "branenex.ConsensusPeerAPI/SendConsensusMsg", with ConsensusMsg in and ConsensusMsgResponse
     * out.
     */
    public static MethodDescriptor<ConsensusPeer.ConsensusMsg, ConsensusPeer.ConsensusMsgResponse> getSendConsensusMsgMethod() {
        MethodDescriptor<ConsensusPeer.ConsensusMsg, ConsensusPeer.ConsensusMsgResponse> getSendConsensusMsgMethod;
        if ((getSendConsensusMsgMethod = ConsensusPeerAPIGrpc.getSendConsensusMsgMethod) == null) {
            synchronized (ConsensusPeerAPIGrpc.class) {
                if ((getSendConsensusMsgMethod = ConsensusPeerAPIGrpc.getSendConsensusMsgMethod) == null) {
                    ConsensusPeerAPIGrpc.getSendConsensusMsgMethod = getSendConsensusMsgMethod =
                            MethodDescriptor.<ConsensusPeer.ConsensusMsg, ConsensusPeer.ConsensusMsgResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendConsensusMsg"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            ConsensusPeer.ConsensusMsg.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            ConsensusPeer.ConsensusMsgResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getSendConsensusMsgMethod;
    }

    private static volatile MethodDescriptor<Empty, ConsensusPeer.GetLatestMsgResponse> getGetLatestMsgMethod;

    /**
     * Same pattern for GetLatestMsg. The request type is protobuf Empty, which has no fields, so
     * only the response carries data.
     */
    public static MethodDescriptor<Empty, ConsensusPeer.GetLatestMsgResponse> getGetLatestMsgMethod() {
        MethodDescriptor<Empty, ConsensusPeer.GetLatestMsgResponse> getGetLatestMsgMethod;
        if ((getGetLatestMsgMethod = ConsensusPeerAPIGrpc.getGetLatestMsgMethod) == null) {
            synchronized (ConsensusPeerAPIGrpc.class) {
                if ((getGetLatestMsgMethod = ConsensusPeerAPIGrpc.getGetLatestMsgMethod) == null) {
                    ConsensusPeerAPIGrpc.getGetLatestMsgMethod = getGetLatestMsgMethod =
                            MethodDescriptor.<Empty, ConsensusPeer.GetLatestMsgResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetLatestMsg"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            Empty.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            ConsensusPeer.GetLatestMsgResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getGetLatestMsgMethod;
    }

    private static volatile MethodDescriptor<ConsensusPeer.GetTxsRequest, ConsensusPeer.GetTxsResponse> getGetTxsMethod;

    /**
     * Same pattern for GetTxs, with GetTxsRequest in and GetTxsResponse out.
     */
    public static MethodDescriptor<ConsensusPeer.GetTxsRequest, ConsensusPeer.GetTxsResponse> getGetTxsMethod() {
        MethodDescriptor<ConsensusPeer.GetTxsRequest, ConsensusPeer.GetTxsResponse> getGetTxsMethod;
        if ((getGetTxsMethod = ConsensusPeerAPIGrpc.getGetTxsMethod) == null) {
            synchronized (ConsensusPeerAPIGrpc.class) {
                if ((getGetTxsMethod = ConsensusPeerAPIGrpc.getGetTxsMethod) == null) {
                    ConsensusPeerAPIGrpc.getGetTxsMethod = getGetTxsMethod =
                            MethodDescriptor.<ConsensusPeer.GetTxsRequest, ConsensusPeer.GetTxsResponse>newBuilder()
                                    .setType(MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTxs"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                            ConsensusPeer.GetTxsRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                            ConsensusPeer.GetTxsResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getGetTxsMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static ConsensusPeerAPIStub newStub(Channel channel) {
        // The anonymous factory lets AbstractStub.newStub reach the stub's private constructor. It
        // creates the first stub with default call options, and later option changes go through
        // build on the stub.
        io.grpc.stub.AbstractStub.StubFactory<ConsensusPeerAPIStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<ConsensusPeerAPIStub>() {
                    @java.lang.Override
                    public ConsensusPeerAPIStub newStub(Channel channel, CallOptions callOptions) {
                        return new ConsensusPeerAPIStub(channel, callOptions);
                    }
                };
        return ConsensusPeerAPIStub.newStub(factory, channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static ConsensusPeerAPIBlockingStub newBlockingStub(
            Channel channel) {
        // Same factory arrangement as newStub, producing the blocking stub type.
        io.grpc.stub.AbstractStub.StubFactory<ConsensusPeerAPIBlockingStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<ConsensusPeerAPIBlockingStub>() {
                    @java.lang.Override
                    public ConsensusPeerAPIBlockingStub newStub(Channel channel, CallOptions callOptions) {
                        return new ConsensusPeerAPIBlockingStub(channel, callOptions);
                    }
                };
        return ConsensusPeerAPIBlockingStub.newStub(factory, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static ConsensusPeerAPIFutureStub newFutureStub(
            Channel channel) {
        // Same factory arrangement as newStub, producing the future stub type.
        io.grpc.stub.AbstractStub.StubFactory<ConsensusPeerAPIFutureStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<ConsensusPeerAPIFutureStub>() {
                    @java.lang.Override
                    public ConsensusPeerAPIFutureStub newStub(Channel channel, CallOptions callOptions) {
                        return new ConsensusPeerAPIFutureStub(channel, callOptions);
                    }
                };
        return ConsensusPeerAPIFutureStub.newStub(factory, channel);
    }

    /**
     * Server-side contract with one method per RPC. Each default body answers with an
     * UNIMPLEMENTED status through asyncUnimplementedUnaryCall. An implementation may therefore
     * override only the calls it serves, and callers of the others get that status rather than no
     * reply.
     */
    public interface AsyncService {

        default void peerTxPropose(Attest.Message request,
                                   io.grpc.stub.StreamObserver<ConsensusCommon.ProposeTxResponse> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPeerTxProposeMethod(), responseObserver);
        }

        default void sendConsensusMsg(ConsensusPeer.ConsensusMsg request,
                                      io.grpc.stub.StreamObserver<ConsensusPeer.ConsensusMsgResponse> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendConsensusMsgMethod(), responseObserver);
        }

        default void getLatestMsg(Empty request,
                                  io.grpc.stub.StreamObserver<ConsensusPeer.GetLatestMsgResponse> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetLatestMsgMethod(), responseObserver);
        }

        default void getTxs(ConsensusPeer.GetTxsRequest request,
                            io.grpc.stub.StreamObserver<ConsensusPeer.GetTxsResponse> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTxsMethod(), responseObserver);
        }
    }

    /**
     * Extend this, override the AsyncService methods, and register the instance with a gRPC
     * server. bindService is final, so every subclass is exposed through the same four-method
     * table built by the static bindService.
     */
    public static abstract class ConsensusPeerAPIImplBase implements io.grpc.BindableService, AsyncService {

        @java.lang.Override
        public final ServerServiceDefinition bindService() {
            return ConsensusPeerAPIGrpc.bindService(this);
        }
    }

    /**
     * Each call starts a new ClientCall and returns at once. The reply or the failure status is
     * delivered later to the given StreamObserver.
     */
    public static final class ConsensusPeerAPIStub extends io.grpc.stub.AbstractAsyncStub<ConsensusPeerAPIStub> {
        private ConsensusPeerAPIStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this when an option is changed, for example through
         * withDeadlineAfter, so that the copy keeps this stub type and the same channel.
         */
        @java.lang.Override
        protected ConsensusPeerAPIStub build(
                Channel channel, CallOptions callOptions) {
            return new ConsensusPeerAPIStub(channel, callOptions);
        }

        /**
         * For a unary call the observer receives one onNext followed by onCompleted, or a single
         * onError.
         */
        public void peerTxPropose(Attest.Message request,
                                  io.grpc.stub.StreamObserver<ConsensusCommon.ProposeTxResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getPeerTxProposeMethod(), getCallOptions()), request, responseObserver);
        }

        public void sendConsensusMsg(ConsensusPeer.ConsensusMsg request,
                                     io.grpc.stub.StreamObserver<ConsensusPeer.ConsensusMsgResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getSendConsensusMsgMethod(), getCallOptions()), request, responseObserver);
        }

        public void getLatestMsg(Empty request,
                                 io.grpc.stub.StreamObserver<ConsensusPeer.GetLatestMsgResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetLatestMsgMethod(), getCallOptions()), request, responseObserver);
        }

        public void getTxs(ConsensusPeer.GetTxsRequest request,
                           io.grpc.stub.StreamObserver<ConsensusPeer.GetTxsResponse> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetTxsMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Each method waits on the calling thread until the reply arrives. If the call fails, it
     * throws a StatusRuntimeException.
     */
    public static final class ConsensusPeerAPIBlockingStub extends io.grpc.stub.AbstractBlockingStub<ConsensusPeerAPIBlockingStub> {
        private ConsensusPeerAPIBlockingStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected ConsensusPeerAPIBlockingStub build(
                Channel channel, CallOptions callOptions) {
            return new ConsensusPeerAPIBlockingStub(channel, callOptions);
        }

        /**
         * Returns the decoded ProposeTxResponse, or throws if the call ends with a non-OK status.
         */
        public ConsensusCommon.ProposeTxResponse peerTxPropose(Attest.Message request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getPeerTxProposeMethod(), getCallOptions(), request);
        }

        public ConsensusPeer.ConsensusMsgResponse sendConsensusMsg(ConsensusPeer.ConsensusMsg request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getSendConsensusMsgMethod(), getCallOptions(), request);
        }

        public ConsensusPeer.GetLatestMsgResponse getLatestMsg(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getGetLatestMsgMethod(), getCallOptions(), request);
        }

        public ConsensusPeer.GetTxsResponse getTxs(ConsensusPeer.GetTxsRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getGetTxsMethod(), getCallOptions(), request);
        }
    }

    /**
     * Each method returns at once with a ListenableFuture that completes with the reply or fails
     * with the call's status. Cancelling the future cancels the call.
     */
    public static final class ConsensusPeerAPIFutureStub extends io.grpc.stub.AbstractFutureStub<ConsensusPeerAPIFutureStub> {
        private ConsensusPeerAPIFutureStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected ConsensusPeerAPIFutureStub build(
                Channel channel, CallOptions callOptions) {
            return new ConsensusPeerAPIFutureStub(channel, callOptions);
        }

        public ListenableFuture<ConsensusCommon.ProposeTxResponse> peerTxPropose(
                Attest.Message request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getPeerTxProposeMethod(), getCallOptions()), request);
        }

        public ListenableFuture<ConsensusPeer.ConsensusMsgResponse> sendConsensusMsg(
                ConsensusPeer.ConsensusMsg request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getSendConsensusMsgMethod(), getCallOptions()), request);
        }

        public ListenableFuture<ConsensusPeer.GetLatestMsgResponse> getLatestMsg(
                Empty request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetLatestMsgMethod(), getCallOptions()), request);
        }

        public ListenableFuture<ConsensusPeer.GetTxsResponse> getTxs(
                ConsensusPeer.GetTxsRequest request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetTxsMethod(), getCallOptions()), request);
        }
    }

    /**
     * Ids that MethodHandlers switches on. Each must be distinct and must match one case in invoke
     * and one addMethod in bindService; otherwise a call reaches the wrong handler or the
     * AssertionError.
     */
    private static final int METHODID_PEER_TX_PROPOSE = 0;
    private static final int METHODID_SEND_CONSENSUS_MSG = 1;
    private static final int METHODID_GET_LATEST_MSG = 2;
    private static final int METHODID_GET_TXS = 3;

    /**
     * Implements all four server call shapes so that a single class can adapt any method, although
     * bindService registers it only through asyncUnaryCall.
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

        /**
         * The untyped request and observer are cast to the types of the method chosen by methodId.
         * The casts hold because bindService creates each handler with the same type arguments as
         * the descriptor it is registered under. An id outside 0 to 3 throws AssertionError.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_PEER_TX_PROPOSE:
                    serviceImpl.peerTxPropose((Attest.Message) request,
                            (io.grpc.stub.StreamObserver<ConsensusCommon.ProposeTxResponse>) responseObserver);
                    break;
                case METHODID_SEND_CONSENSUS_MSG:
                    serviceImpl.sendConsensusMsg((ConsensusPeer.ConsensusMsg) request,
                            (io.grpc.stub.StreamObserver<ConsensusPeer.ConsensusMsgResponse>) responseObserver);
                    break;
                case METHODID_GET_LATEST_MSG:
                    serviceImpl.getLatestMsg((Empty) request,
                            (io.grpc.stub.StreamObserver<ConsensusPeer.GetLatestMsgResponse>) responseObserver);
                    break;
                case METHODID_GET_TXS:
                    serviceImpl.getTxs((ConsensusPeer.GetTxsRequest) request,
                            (io.grpc.stub.StreamObserver<ConsensusPeer.GetTxsResponse>) responseObserver);
                    break;
                default:
                    throw new AssertionError();
            }
        }

        /**
         * Streaming entry point. No method here streams, so every id reaches the default branch
         * and throws. bindService wraps handlers only with asyncUnaryCall, so this path is not
         * used by that binding.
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
     * Builds the server's routing table by tying each of the four descriptors to a handler that
     * carries the matching method id. The service descriptor given to builder lists the same four
     * methods, and build checks that the added methods agree with it, so adding an RPC means
     * updating both places.
     */
    public static final ServerServiceDefinition bindService(AsyncService service) {
        return ServerServiceDefinition.builder(getServiceDescriptor())
                .addMethod(
                        getPeerTxProposeMethod(),
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new MethodHandlers<Attest.Message, ConsensusCommon.ProposeTxResponse>(
                                        service, METHODID_PEER_TX_PROPOSE)))
                .addMethod(
                        getSendConsensusMsgMethod(),
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new MethodHandlers<ConsensusPeer.ConsensusMsg, ConsensusPeer.ConsensusMsgResponse>(
                                        service, METHODID_SEND_CONSENSUS_MSG)))
                .addMethod(
                        getGetLatestMsgMethod(),
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new MethodHandlers<Empty, ConsensusPeer.GetLatestMsgResponse>(
                                        service, METHODID_GET_LATEST_MSG)))
                .addMethod(
                        getGetTxsMethod(),
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new MethodHandlers<ConsensusPeer.GetTxsRequest, ConsensusPeer.GetTxsResponse>(
                                        service, METHODID_GET_TXS)))
                .build();
    }

    /**
     * Holds the shared service descriptor. It is null until getServiceDescriptor first runs, and
     * it is written only while holding the class lock.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Uses the same double-checked locking and the same class lock as the method getters. The
     * nested getter calls lock the class again, which is allowed because Java monitors are
     * reentrant.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (ConsensusPeerAPIGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getPeerTxProposeMethod())
                            .addMethod(getSendConsensusMsgMethod())
                            .addMethod(getGetLatestMsgMethod())
                            .addMethod(getGetTxsMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
