/*
 * Declares gRPC client and server bindings for a nine-call service. SubscribeBlockTemplate streams
 * Block messages back for one request, and each of the other eight takes one protobuf message and
 * returns one. Each call's MethodDescriptor is built once by a private helper under the class lock
 * and cached in a volatile field, and every other member fetches descriptors through those
 * helpers. Clients use the async, blocking or future stub, and each stub opens calls on its
 * channel with its own CallOptions. On the server, bindService wraps each descriptor in a
 * MethodHandlers tagged with an integer id, and invoke switches on that id to reach the
 * overridable method of UserServiceImplBase.
 */
package renvevik.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncServerStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingServerStreamingCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import io.grpc.protobuf.ProtoUtils;

/**
 * Client stubs, server base class and descriptors for the "renvevik.UserService" RPC service.
 * All descriptors are built lazily and shared, so every stub, the server binding and the service
 * descriptor refer to the same MethodDescriptor instances.
 */
public final class UserServiceGrpc {

  /**
   * The private constructor makes the outer class a holder of static members and nested types
   * only, so it cannot be instantiated.
   */
  private UserServiceGrpc() {}

  /**
   * getServiceDescriptor uses this as the service name, while each helper passes the same text as
   * a literal to generateFullMethodName. The ServiceDescriptor builder rejects methods whose full
   * name belongs to another service, so a change here must be made in all nine helpers too.
   */
  public static final String SERVICE_NAME = "renvevik.UserService";

  // Static method descriptors that strictly reflect the proto.
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  @Deprecated // Use {@link #getSubscribeBlockTemplateMethod()} instead. 
  public static final io.grpc.MethodDescriptor<SubscribeBlockTemplateRequest,
      Block> METHOD_SUBSCRIBE_BLOCK_TEMPLATE = getSubscribeBlockTemplateMethodHelper();

  /**
   * Caches the SubscribeBlockTemplate descriptor. It has no initializer on purpose: class
   * initialization first runs the METHOD_SUBSCRIBE_BLOCK_TEMPLATE initializer above, which fills
   * this field through the helper. An explicit "= null" would run afterwards, clear the field, and
   * make the next helper call build a second, different descriptor. The field is volatile so that
   * a thread reading it outside the lock sees a fully built object.
   */
  private static volatile io.grpc.MethodDescriptor<SubscribeBlockTemplateRequest,
      Block> getSubscribeBlockTemplateMethod;

  /**
   * Returns the same instance as the deprecated constant, because both come from the helper and
   * its cache.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static io.grpc.MethodDescriptor<SubscribeBlockTemplateRequest,
      Block> getSubscribeBlockTemplateMethod() {
    return getSubscribeBlockTemplateMethodHelper();
  }

  private static io.grpc.MethodDescriptor<SubscribeBlockTemplateRequest,
      Block> getSubscribeBlockTemplateMethodHelper() {
    // Copies the volatile field into a local so that the common path reads it only once and
    // returns that value.
    io.grpc.MethodDescriptor<SubscribeBlockTemplateRequest, Block> getSubscribeBlockTemplateMethod;
    // Fast path. Once the descriptor exists, no lock is taken.
    if ((getSubscribeBlockTemplateMethod = UserServiceGrpc.getSubscribeBlockTemplateMethod) == null) {
      // Every helper and getServiceDescriptor lock on UserServiceGrpc.class, so only one thread
      // builds any descriptor at a time.
      synchronized (UserServiceGrpc.class) {
        // Checks again after the lock is acquired, because another thread may have built and
        // published the descriptor while this one waited. Without the second check, two callers
        // could end up holding different instances.
        if ((getSubscribeBlockTemplateMethod = UserServiceGrpc.getSubscribeBlockTemplateMethod) == null) {
          // SERVER_STREAMING means one request is answered by zero or more Block messages. The
          // full name becomes "renvevik.UserService/SubscribeBlockTemplate". The marshallers
          // parse incoming bytes using the default instances as prototypes.
          UserServiceGrpc.getSubscribeBlockTemplateMethod = getSubscribeBlockTemplateMethod = 
              io.grpc.MethodDescriptor.<SubscribeBlockTemplateRequest, Block>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "renvevik.UserService", "SubscribeBlockTemplate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  SubscribeBlockTemplateRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Block.getDefaultInstance()))
                  .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("SubscribeBlockTemplate"))
                  .build();
          }
        }
     }
     // Returns the local copy rather than the field. This avoids a second volatile read, and the
     // local is non-null on every path.
     return getSubscribeBlockTemplateMethod;
  }

  /**
   * Runs getSubmitBlockMethodHelper during class initialization. The cache below is therefore
   * already filled before any public method can be called, and the constant is the same object
   * that getSubmitBlockMethod() returns.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  @Deprecated // Use {@link #getSubmitBlockMethod()} instead. 
  public static final io.grpc.MethodDescriptor<Block,
      SubmitReply> METHOD_SUBMIT_BLOCK = getSubmitBlockMethodHelper();

  /**
   * Caches the SubmitBlock descriptor. As with the other caches, it has no initializer, so the
   * value stored during class initialization is not overwritten.
   */
  private static volatile io.grpc.MethodDescriptor<Block,
      SubmitReply> getSubmitBlockMethod;

  /**
   * Returns the unary SubmitBlock descriptor that all three stubs and bindService share.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static io.grpc.MethodDescriptor<Block,
      SubmitReply> getSubmitBlockMethod() {
    return getSubmitBlockMethodHelper();
  }

  /**
   * Uses the same lazy, locked construction as the other helpers. This is a UNARY method: one
   * Block in, one SubmitReply out, with the full name "renvevik.UserService/SubmitBlock".
   */
  private static io.grpc.MethodDescriptor<Block,
      SubmitReply> getSubmitBlockMethodHelper() {
    // Takes the same local-copy, check, lock and re-check steps as the SubscribeBlockTemplate
    // helper.
    io.grpc.MethodDescriptor<Block, SubmitReply> getSubmitBlockMethod;
    if ((getSubmitBlockMethod = UserServiceGrpc.getSubmitBlockMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getSubmitBlockMethod = UserServiceGrpc.getSubmitBlockMethod) == null) {
          // setSampledToLocalTracing(true) marks these calls for sampling by gRPC's local tracing.
          // Block is the request type here, while GetBlock and SubscribeBlockTemplate use it as a
          // response, so one Block marshaller type serves both directions.
          UserServiceGrpc.getSubmitBlockMethod = getSubmitBlockMethod = 
              io.grpc.MethodDescriptor.<Block, SubmitReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "renvevik.UserService", "SubmitBlock"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Block.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  SubmitReply.getDefaultInstance()))
                  .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("SubmitBlock"))
                  .build();
          }
        }
     }
     // Returns the local copy, which is non-null both on the fast path and after the build.
     return getSubmitBlockMethod;
  }

  /**
   * Built eagerly during class initialization through the helper, so this constant and
   * getSubmitTransactionMethod() return the same object.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  @Deprecated // Use {@link #getSubmitTransactionMethod()} instead. 
  public static final io.grpc.MethodDescriptor<Transaction,
      SubmitReply> METHOD_SUBMIT_TRANSACTION = getSubmitTransactionMethodHelper();

  /**
   * Caches the SubmitTransaction descriptor. It has no initializer, so the value stored while the
   * constant above is initialized stays in place.
   */
  private static volatile io.grpc.MethodDescriptor<Transaction,
      SubmitReply> getSubmitTransactionMethod;

  /**
   * Returns the unary descriptor for sending a Transaction and receiving a SubmitReply.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static io.grpc.MethodDescriptor<Transaction,
      SubmitReply> getSubmitTransactionMethod() {
    return getSubmitTransactionMethodHelper();
  }

  /**
   * Follows the lazy, locked pattern. SubmitTransaction and SubmitBlock share the SubmitReply
   * response type but have different full method names.
   */
  private static io.grpc.MethodDescriptor<Transaction,
      SubmitReply> getSubmitTransactionMethodHelper() {
    io.grpc.MethodDescriptor<Transaction, SubmitReply> getSubmitTransactionMethod;
    if ((getSubmitTransactionMethod = UserServiceGrpc.getSubmitTransactionMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getSubmitTransactionMethod = UserServiceGrpc.getSubmitTransactionMethod) == null) {
          // Transaction is the request here and the response of GetTransaction. Its marshaller
          // parses with the default instance as prototype, so it is built the same way in both
          // descriptors.
          UserServiceGrpc.getSubmitTransactionMethod = getSubmitTransactionMethod = 
              io.grpc.MethodDescriptor.<Transaction, SubmitReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "renvevik.UserService", "SubmitTransaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  Transaction.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  SubmitReply.getDefaultInstance()))
                  .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("SubmitTransaction"))
                  .build();
          }
        }
     }
     // Returns the cached or newly built descriptor.
     return getSubmitTransactionMethod;
  }

  /**
   * Filled during class initialization. It is the same instance as getGetUTXONodeMethod() returns.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  @Deprecated // Use {@link #getGetUTXONodeMethod()} instead. 
  public static final io.grpc.MethodDescriptor<GetUTXONodeRequest,
      GetUTXONodeReply> METHOD_GET_UTXONODE = getGetUTXONodeMethodHelper();

  /**
   * Caches the GetUTXONode descriptor. Leaving it without an initializer keeps the value written
   * during class initialization.
   */
  private static volatile io.grpc.MethodDescriptor<GetUTXONodeRequest,
      GetUTXONodeReply> getGetUTXONodeMethod;

  /**
   * Returns the unary descriptor that maps a GetUTXONodeRequest to a GetUTXONodeReply.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static io.grpc.MethodDescriptor<GetUTXONodeRequest,
      GetUTXONodeReply> getGetUTXONodeMethod() {
    return getGetUTXONodeMethodHelper();
  }

  private static io.grpc.MethodDescriptor<GetUTXONodeRequest,
      GetUTXONodeReply> getGetUTXONodeMethodHelper() {
    // Reads the cache once into a local before deciding whether the lock is needed.
    io.grpc.MethodDescriptor<GetUTXONodeRequest, GetUTXONodeReply> getGetUTXONodeMethod;
    if ((getGetUTXONodeMethod = UserServiceGrpc.getGetUTXONodeMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // The second check inside the lock keeps a descriptor built concurrently by another thread
        // from being replaced.
        if ((getGetUTXONodeMethod = UserServiceGrpc.getGetUTXONodeMethod) == null) {
          // The method name passed to the schema supplier must match the name in the proto
          // service, or findMethodByName in the supplier finds nothing.
          UserServiceGrpc.getGetUTXONodeMethod = getGetUTXONodeMethod = 
              io.grpc.MethodDescriptor.<GetUTXONodeRequest, GetUTXONodeReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "renvevik.UserService", "GetUTXONode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  GetUTXONodeRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  GetUTXONodeReply.getDefaultInstance()))
                  .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetUTXONode"))
                  .build();
          }
        }
     }
     // Returns the shared descriptor.
     return getGetUTXONodeMethod;
  }

  /**
   * Built eagerly during class initialization. It is the same object that
   * getGetMempoolTransactionListMethod() returns.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  @Deprecated // Use {@link #getGetMempoolTransactionListMethod()} instead. 
  public static final io.grpc.MethodDescriptor<RequestAddress,
      TransactionHashList> METHOD_GET_MEMPOOL_TRANSACTION_LIST = getGetMempoolTransactionListMethodHelper();

  /**
   * Caches the GetMempoolTransactionList descriptor and, like the other caches, has no
   * initializer.
   */
  private static volatile io.grpc.MethodDescriptor<RequestAddress,
      TransactionHashList> getGetMempoolTransactionListMethod;

  /**
   * Returns the unary descriptor that takes a RequestAddress and returns a TransactionHashList.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static io.grpc.MethodDescriptor<RequestAddress,
      TransactionHashList> getGetMempoolTransactionListMethod() {
    return getGetMempoolTransactionListMethodHelper();
  }

  private static io.grpc.MethodDescriptor<RequestAddress,
      TransactionHashList> getGetMempoolTransactionListMethodHelper() {
    // Same double-checked construction under the class lock as the other helpers.
    io.grpc.MethodDescriptor<RequestAddress, TransactionHashList> getGetMempoolTransactionListMethod;
    if ((getGetMempoolTransactionListMethod = UserServiceGrpc.getGetMempoolTransactionListMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetMempoolTransactionListMethod = UserServiceGrpc.getGetMempoolTransactionListMethod) == null) {
          // The full method name sent on the wire is the service name, a slash, and
          // "GetMempoolTransactionList". A server must register the same name for calls to match.
          UserServiceGrpc.getGetMempoolTransactionListMethod = getGetMempoolTransactionListMethod = 
              io.grpc.MethodDescriptor.<RequestAddress, TransactionHashList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "renvevik.UserService", "GetMempoolTransactionList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  RequestAddress.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  TransactionHashList.getDefaultInstance()))
                  .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetMempoolTransactionList"))
                  .build();
          }
        }
     }
     // Returns the descriptor held in the local variable.
     return getGetMempoolTransactionListMethod;
  }

  /**
   * Initialized during class initialization through the helper, so it equals
   * getGetNodeStatusMethod().
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  @Deprecated // Use {@link #getGetNodeStatusMethod()} instead. 
  public static final io.grpc.MethodDescriptor<NullRequest,
      NodeStatus> METHOD_GET_NODE_STATUS = getGetNodeStatusMethodHelper();

  /**
   * Caches the GetNodeStatus descriptor and has no initializer, so the class-initialization value
   * survives.
   */
  private static volatile io.grpc.MethodDescriptor<NullRequest,
      NodeStatus> getGetNodeStatusMethod;

  /**
   * Returns the unary descriptor whose request type is NullRequest and whose response is
   * NodeStatus.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static io.grpc.MethodDescriptor<NullRequest,
      NodeStatus> getGetNodeStatusMethod() {
    return getGetNodeStatusMethodHelper();
  }

  private static io.grpc.MethodDescriptor<NullRequest,
      NodeStatus> getGetNodeStatusMethodHelper() {
    // Local copy for the single volatile read on the fast path.
    io.grpc.MethodDescriptor<NullRequest, NodeStatus> getGetNodeStatusMethod;
    if ((getGetNodeStatusMethod = UserServiceGrpc.getGetNodeStatusMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetNodeStatusMethod = UserServiceGrpc.getGetNodeStatusMethod) == null) {
          // NullRequest still gets its own protobuf marshaller, so even an empty request is
          // serialized and parsed like any other message.
          UserServiceGrpc.getGetNodeStatusMethod = getGetNodeStatusMethod = 
              io.grpc.MethodDescriptor.<NullRequest, NodeStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "renvevik.UserService", "GetNodeStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  NullRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  NodeStatus.getDefaultInstance()))
                  .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetNodeStatus"))
                  .build();
          }
        }
     }
     // Returns the cached or freshly built descriptor.
     return getGetNodeStatusMethod;
  }

  /**
   * Filled during class initialization and identical to what getGetBlockMethod() returns.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  @Deprecated // Use {@link #getGetBlockMethod()} instead. 
  public static final io.grpc.MethodDescriptor<RequestBlock,
      Block> METHOD_GET_BLOCK = getGetBlockMethodHelper();

  /**
   * Caches the GetBlock descriptor and has no initializer, for the same reason as the other
   * caches.
   */
  private static volatile io.grpc.MethodDescriptor<RequestBlock,
      Block> getGetBlockMethod;

  /**
   * Returns the unary descriptor that sends a RequestBlock and receives one Block.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static io.grpc.MethodDescriptor<RequestBlock,
      Block> getGetBlockMethod() {
    return getGetBlockMethodHelper();
  }

  private static io.grpc.MethodDescriptor<RequestBlock,
      Block> getGetBlockMethodHelper() {
    // Same lazy, locked construction as the other helpers.
    io.grpc.MethodDescriptor<RequestBlock, Block> getGetBlockMethod;
    if ((getGetBlockMethod = UserServiceGrpc.getGetBlockMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetBlockMethod = UserServiceGrpc.getGetBlockMethod) == null) {
          // Like SubscribeBlockTemplate, this call answers with Block, but it is UNARY, so exactly
          // one Block comes back per request.
          UserServiceGrpc.getGetBlockMethod = getGetBlockMethod = 
              io.grpc.MethodDescriptor.<RequestBlock, Block>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "renvevik.UserService", "GetBlock"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  RequestBlock.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Block.getDefaultInstance()))
                  .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetBlock"))
                  .build();
          }
        }
     }
     // Returns the descriptor from the local variable.
     return getGetBlockMethod;
  }

  /**
   * Built during class initialization through the helper. It is the same instance as
   * getGetTransactionMethod() returns.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  @Deprecated // Use {@link #getGetTransactionMethod()} instead. 
  public static final io.grpc.MethodDescriptor<RequestTransaction,
      Transaction> METHOD_GET_TRANSACTION = getGetTransactionMethodHelper();

  /**
   * Caches the GetTransaction descriptor, left without an initializer so the early value is kept.
   */
  private static volatile io.grpc.MethodDescriptor<RequestTransaction,
      Transaction> getGetTransactionMethod;

  /**
   * Returns the unary descriptor that maps a RequestTransaction to a Transaction.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static io.grpc.MethodDescriptor<RequestTransaction,
      Transaction> getGetTransactionMethod() {
    return getGetTransactionMethodHelper();
  }

  private static io.grpc.MethodDescriptor<RequestTransaction,
      Transaction> getGetTransactionMethodHelper() {
    // Reads the volatile cache once before taking the lock path.
    io.grpc.MethodDescriptor<RequestTransaction, Transaction> getGetTransactionMethod;
    if ((getGetTransactionMethod = UserServiceGrpc.getGetTransactionMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetTransactionMethod = UserServiceGrpc.getGetTransactionMethod) == null) {
          // The response marshaller is the same kind that SubmitTransaction uses for its request,
          // since both are built from Transaction's default instance.
          UserServiceGrpc.getGetTransactionMethod = getGetTransactionMethod = 
              io.grpc.MethodDescriptor.<RequestTransaction, Transaction>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "renvevik.UserService", "GetTransaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  RequestTransaction.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  Transaction.getDefaultInstance()))
                  .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetTransaction"))
                  .build();
          }
        }
     }
     // Returns the shared descriptor.
     return getGetTransactionMethod;
  }

  /**
   * The last of the nine eager initializations. After this line runs, every descriptor cache is
   * filled.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  @Deprecated // Use {@link #getGetBlockHeaderMethod()} instead. 
  public static final io.grpc.MethodDescriptor<RequestBlockHeader,
      BlockHeader> METHOD_GET_BLOCK_HEADER = getGetBlockHeaderMethodHelper();

  /**
   * Caches the GetBlockHeader descriptor and has no initializer.
   */
  private static volatile io.grpc.MethodDescriptor<RequestBlockHeader,
      BlockHeader> getGetBlockHeaderMethod;

  /**
   * Returns the unary descriptor that takes a RequestBlockHeader and returns a BlockHeader.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static io.grpc.MethodDescriptor<RequestBlockHeader,
      BlockHeader> getGetBlockHeaderMethod() {
    return getGetBlockHeaderMethodHelper();
  }

  private static io.grpc.MethodDescriptor<RequestBlockHeader,
      BlockHeader> getGetBlockHeaderMethodHelper() {
    // Same double-checked construction as the other helpers.
    io.grpc.MethodDescriptor<RequestBlockHeader, BlockHeader> getGetBlockHeaderMethod;
    if ((getGetBlockHeaderMethod = UserServiceGrpc.getGetBlockHeaderMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetBlockHeaderMethod = UserServiceGrpc.getGetBlockHeaderMethod) == null) {
          // Locks on the same class object as the other helpers, so builds of different
          // descriptors are also serialized.
          UserServiceGrpc.getGetBlockHeaderMethod = getGetBlockHeaderMethod = 
              io.grpc.MethodDescriptor.<RequestBlockHeader, BlockHeader>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "renvevik.UserService", "GetBlockHeader"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoUtils.marshaller(
                  RequestBlockHeader.getDefaultInstance()))
              .setResponseMarshaller(ProtoUtils.marshaller(
                  BlockHeader.getDefaultInstance()))
                  .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetBlockHeader"))
                  .build();
          }
        }
     }
     // Returns the cached or new descriptor.
     return getGetBlockHeaderMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserServiceStub newStub(io.grpc.Channel channel) {
    // The stub holds the channel and default CallOptions. AbstractStub's with-methods return
    // copies made through build, so options set on one copy do not affect the others.
    return new UserServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call made through this stub blocks the calling thread until the reply arrives or, for
    // SubscribeBlockTemplate, until the next element is requested.
    return new UserServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Offers only the eight unary calls, because a future can hold just one response value.
    return new UserServiceFutureStub(channel);
  }

  /**
   * Server implementations extend this class and override the calls they support. Any call left as
   * is replies with an UNIMPLEMENTED status that names the method.
   */
  public static abstract class UserServiceImplBase implements io.grpc.BindableService {

    public void subscribeBlockTemplate(SubscribeBlockTemplateRequest request,
        io.grpc.stub.StreamObserver<Block> responseObserver) {
      // The streaming default uses the same unimplemented helper, so the stream ends with an error
      // before any Block is sent.
      asyncUnimplementedUnaryCall(getSubscribeBlockTemplateMethodHelper(), responseObserver);
    }

    public void submitBlock(Block request,
        io.grpc.stub.StreamObserver<SubmitReply> responseObserver) {
      // Each default passes its own descriptor, so the UNIMPLEMENTED error names the method the
      // client called.
      asyncUnimplementedUnaryCall(getSubmitBlockMethodHelper(), responseObserver);
    }

    public void submitTransaction(Transaction request,
        io.grpc.stub.StreamObserver<SubmitReply> responseObserver) {
      asyncUnimplementedUnaryCall(getSubmitTransactionMethodHelper(), responseObserver);
    }

    public void getUTXONode(GetUTXONodeRequest request,
        io.grpc.stub.StreamObserver<GetUTXONodeReply> responseObserver) {
      asyncUnimplementedUnaryCall(getGetUTXONodeMethodHelper(), responseObserver);
    }

    public void getMempoolTransactionList(RequestAddress request,
        io.grpc.stub.StreamObserver<TransactionHashList> responseObserver) {
      asyncUnimplementedUnaryCall(getGetMempoolTransactionListMethodHelper(), responseObserver);
    }

    public void getNodeStatus(NullRequest request,
        io.grpc.stub.StreamObserver<NodeStatus> responseObserver) {
      asyncUnimplementedUnaryCall(getGetNodeStatusMethodHelper(), responseObserver);
    }

    public void getBlock(RequestBlock request,
        io.grpc.stub.StreamObserver<Block> responseObserver) {
      asyncUnimplementedUnaryCall(getGetBlockMethodHelper(), responseObserver);
    }

    public void getTransaction(RequestTransaction request,
        io.grpc.stub.StreamObserver<Transaction> responseObserver) {
      asyncUnimplementedUnaryCall(getGetTransactionMethodHelper(), responseObserver);
    }

    public void getBlockHeader(RequestBlockHeader request,
        io.grpc.stub.StreamObserver<BlockHeader> responseObserver) {
      asyncUnimplementedUnaryCall(getGetBlockHeaderMethodHelper(), responseObserver);
    }

    /**
     * This method is final, so every subclass gets the same routing. Adding a call takes a
     * descriptor helper, a METHODID constant, a case in MethodHandlers.invoke, an addMethod here,
     * and an addMethod in getServiceDescriptor.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The server definition is checked against getServiceDescriptor(), so every descriptor
      // listed there needs a matching addMethod here. Only SubscribeBlockTemplate is wrapped with
      // asyncServerStreamingCall; the other eight use asyncUnaryCall, which expects exactly one
      // response.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSubscribeBlockTemplateMethodHelper(),
            asyncServerStreamingCall(
              new MethodHandlers<
                SubscribeBlockTemplateRequest,
                Block>(
                  this, METHODID_SUBSCRIBE_BLOCK_TEMPLATE)))
          .addMethod(
            getSubmitBlockMethodHelper(),
            asyncUnaryCall(
              new MethodHandlers<
                Block,
                SubmitReply>(
                  this, METHODID_SUBMIT_BLOCK)))
          .addMethod(
            getSubmitTransactionMethodHelper(),
            asyncUnaryCall(
              new MethodHandlers<
                Transaction,
                SubmitReply>(
                  this, METHODID_SUBMIT_TRANSACTION)))
          .addMethod(
            getGetUTXONodeMethodHelper(),
            asyncUnaryCall(
              new MethodHandlers<
                GetUTXONodeRequest,
                GetUTXONodeReply>(
                  this, METHODID_GET_UTXONODE)))
          .addMethod(
            getGetMempoolTransactionListMethodHelper(),
            asyncUnaryCall(
              new MethodHandlers<
                RequestAddress,
                TransactionHashList>(
                  this, METHODID_GET_MEMPOOL_TRANSACTION_LIST)))
          .addMethod(
            getGetNodeStatusMethodHelper(),
            asyncUnaryCall(
              new MethodHandlers<
                NullRequest,
                NodeStatus>(
                  this, METHODID_GET_NODE_STATUS)))
          .addMethod(
            getGetBlockMethodHelper(),
            asyncUnaryCall(
              new MethodHandlers<
                RequestBlock,
                Block>(
                  this, METHODID_GET_BLOCK)))
          .addMethod(
            getGetTransactionMethodHelper(),
            asyncUnaryCall(
              new MethodHandlers<
                RequestTransaction,
                Transaction>(
                  this, METHODID_GET_TRANSACTION)))
          .addMethod(
            getGetBlockHeaderMethodHelper(),
            asyncUnaryCall(
              new MethodHandlers<
                RequestBlockHeader,
                BlockHeader>(
                  this, METHODID_GET_BLOCK_HEADER)))
          .build();
    }
  }

  /**
   * The async stub returns at once and delivers results through the StreamObserver supplied by the
   * caller.
   */
  public static final class UserServiceStub extends io.grpc.stub.AbstractStub<UserServiceStub> {
    private UserServiceStub(io.grpc.Channel channel) {
      // Starts with default CallOptions, which set no deadline.
      super(channel);
    }

    private UserServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Used only by build, to carry changed options into a new stub.
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // AbstractStub calls this to make the copies returned by methods such as withDeadline.
      return new UserServiceStub(channel, callOptions);
    }

    public void subscribeBlockTemplate(SubscribeBlockTemplateRequest request,
        io.grpc.stub.StreamObserver<Block> responseObserver) {
      // Sends the single request, then calls responseObserver.onNext once per Block. The stream
      // finishes with onCompleted, or with onError if it fails.
      asyncServerStreamingCall(
          getChannel().newCall(getSubscribeBlockTemplateMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void submitBlock(Block request,
        io.grpc.stub.StreamObserver<SubmitReply> responseObserver) {
      // Each call creates a new ClientCall from the shared descriptor and this stub's options. The
      // observer receives one onNext followed by onCompleted, or only onError.
      asyncUnaryCall(
          getChannel().newCall(getSubmitBlockMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void submitTransaction(Transaction request,
        io.grpc.stub.StreamObserver<SubmitReply> responseObserver) {
      // Same unary pattern as submitBlock, with a Transaction as the request.
      asyncUnaryCall(
          getChannel().newCall(getSubmitTransactionMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getUTXONode(GetUTXONodeRequest request,
        io.grpc.stub.StreamObserver<GetUTXONodeReply> responseObserver) {
      // Opens a fresh call per invocation, so one stub can run many calls at once.
      asyncUnaryCall(
          getChannel().newCall(getGetUTXONodeMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getMempoolTransactionList(RequestAddress request,
        io.grpc.stub.StreamObserver<TransactionHashList> responseObserver) {
      // Uses this stub's CallOptions, such as a deadline set on a copy, for this call only.
      asyncUnaryCall(
          getChannel().newCall(getGetMempoolTransactionListMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getNodeStatus(NullRequest request,
        io.grpc.stub.StreamObserver<NodeStatus> responseObserver) {
      // Sends a NullRequest message and delivers the NodeStatus to the observer.
      asyncUnaryCall(
          getChannel().newCall(getGetNodeStatusMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getBlock(RequestBlock request,
        io.grpc.stub.StreamObserver<Block> responseObserver) {
      // Unary call whose single Block reply arrives through the observer.
      asyncUnaryCall(
          getChannel().newCall(getGetBlockMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getTransaction(RequestTransaction request,
        io.grpc.stub.StreamObserver<Transaction> responseObserver) {
      // Same unary pattern, with the Transaction delivered to the observer.
      asyncUnaryCall(
          getChannel().newCall(getGetTransactionMethodHelper(), getCallOptions()), request, responseObserver);
    }

    public void getBlockHeader(RequestBlockHeader request,
        io.grpc.stub.StreamObserver<BlockHeader> responseObserver) {
      // The last async call, with the BlockHeader delivered through the observer.
      asyncUnaryCall(
          getChannel().newCall(getGetBlockHeaderMethodHelper(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub. Results are returned directly, and failures are thrown as
   * StatusRuntimeException.
   */
  public static final class UserServiceBlockingStub extends io.grpc.stub.AbstractStub<UserServiceBlockingStub> {
    private UserServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private UserServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Keeps the stub type blocking when options are changed through AbstractStub's with-methods.
      return new UserServiceBlockingStub(channel, callOptions);
    }

    public java.util.Iterator<Block> subscribeBlockTemplate(
        SubscribeBlockTemplateRequest request) {
      // Returns an iterator whose hasNext waits until the next Block arrives or the stream ends. A
      // stream error is thrown from the iterator instead of being returned.
      return blockingServerStreamingCall(
          getChannel(), getSubscribeBlockTemplateMethodHelper(), getCallOptions(), request);
    }

    public SubmitReply submitBlock(Block request) {
      // Blocks until the SubmitReply arrives or the call fails.
      return blockingUnaryCall(
          getChannel(), getSubmitBlockMethodHelper(), getCallOptions(), request);
    }

    public SubmitReply submitTransaction(Transaction request) {
      // Same blocking unary pattern, with a Transaction as the request.
      return blockingUnaryCall(
          getChannel(), getSubmitTransactionMethodHelper(), getCallOptions(), request);
    }

    public GetUTXONodeReply getUTXONode(GetUTXONodeRequest request) {
      // Waits for the GetUTXONodeReply on the calling thread.
      return blockingUnaryCall(
          getChannel(), getGetUTXONodeMethodHelper(), getCallOptions(), request);
    }

    public TransactionHashList getMempoolTransactionList(RequestAddress request) {
      // Waits for the TransactionHashList on the calling thread.
      return blockingUnaryCall(
          getChannel(), getGetMempoolTransactionListMethodHelper(), getCallOptions(), request);
    }

    public NodeStatus getNodeStatus(NullRequest request) {
      // Blocks for the NodeStatus reply to a NullRequest.
      return blockingUnaryCall(
          getChannel(), getGetNodeStatusMethodHelper(), getCallOptions(), request);
    }

    public Block getBlock(RequestBlock request) {
      // Blocks until one Block is returned.
      return blockingUnaryCall(
          getChannel(), getGetBlockMethodHelper(), getCallOptions(), request);
    }

    public Transaction getTransaction(RequestTransaction request) {
      // Blocks until one Transaction is returned.
      return blockingUnaryCall(
          getChannel(), getGetTransactionMethodHelper(), getCallOptions(), request);
    }

    public BlockHeader getBlockHeader(RequestBlockHeader request) {
      // Blocks until one BlockHeader is returned.
      return blockingUnaryCall(
          getChannel(), getGetBlockHeaderMethodHelper(), getCallOptions(), request);
    }
  }

  /**
   * Future stub. Each method returns at once with a ListenableFuture that later completes with the
   * reply or fails with the call's status.
   */
  public static final class UserServiceFutureStub extends io.grpc.stub.AbstractStub<UserServiceFutureStub> {
    private UserServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private UserServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Keeps the future flavour when CallOptions are changed.
      return new UserServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<SubmitReply> submitBlock(
        Block request) {
      // The future succeeds with the SubmitReply, or fails if the call ends with an error status.
      return futureUnaryCall(
          getChannel().newCall(getSubmitBlockMethodHelper(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<SubmitReply> submitTransaction(
        Transaction request) {
      // Same future pattern as submitBlock, with a Transaction request.
      return futureUnaryCall(
          getChannel().newCall(getSubmitTransactionMethodHelper(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GetUTXONodeReply> getUTXONode(
        GetUTXONodeRequest request) {
      // Returns a future for the GetUTXONodeReply.
      return futureUnaryCall(
          getChannel().newCall(getGetUTXONodeMethodHelper(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TransactionHashList> getMempoolTransactionList(
        RequestAddress request) {
      // Returns a future for the TransactionHashList.
      return futureUnaryCall(
          getChannel().newCall(getGetMempoolTransactionListMethodHelper(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<NodeStatus> getNodeStatus(
        NullRequest request) {
      // Returns a future for the NodeStatus.
      return futureUnaryCall(
          getChannel().newCall(getGetNodeStatusMethodHelper(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Block> getBlock(
        RequestBlock request) {
      // Returns a future for a single Block.
      return futureUnaryCall(
          getChannel().newCall(getGetBlockMethodHelper(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Transaction> getTransaction(
        RequestTransaction request) {
      // Returns a future for a single Transaction.
      return futureUnaryCall(
          getChannel().newCall(getGetTransactionMethodHelper(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<BlockHeader> getBlockHeader(
        RequestBlockHeader request) {
      // Returns a future for a single BlockHeader.
      return futureUnaryCall(
          getChannel().newCall(getGetBlockHeaderMethodHelper(), getCallOptions()), request);
    }
  }

  /**
   * Ids run densely from 0 to 8. They must be compile-time constants because they are used as case
   * labels in MethodHandlers, and they must stay distinct so that each case reaches a single call.
   */
  private static final int METHODID_SUBSCRIBE_BLOCK_TEMPLATE = 0;
  private static final int METHODID_SUBMIT_BLOCK = 1;
  private static final int METHODID_SUBMIT_TRANSACTION = 2;
  private static final int METHODID_GET_UTXONODE = 3;
  private static final int METHODID_GET_MEMPOOL_TRANSACTION_LIST = 4;
  private static final int METHODID_GET_NODE_STATUS = 5;
  private static final int METHODID_GET_BLOCK = 6;
  private static final int METHODID_GET_TRANSACTION = 7;
  private static final int METHODID_GET_BLOCK_HEADER = 8;

  /**
   * One handler class serves every call shape by implementing all four ServerCalls interfaces.
   * bindService picks the shape, and methodId picks the target method.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance whose overridden methods receive the requests. It is set once by
     * bindService.
     */
    private final UserServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed for the handler's lifetime.
     */
    private final int methodId;

    MethodHandlers(UserServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id with the descriptor whose
      // marshallers decode exactly the type cast to here.
      switch (methodId) {
        case METHODID_SUBSCRIBE_BLOCK_TEMPLATE:
          serviceImpl.subscribeBlockTemplate((SubscribeBlockTemplateRequest) request,
              (io.grpc.stub.StreamObserver<Block>) responseObserver);
          break;
        case METHODID_SUBMIT_BLOCK:
          serviceImpl.submitBlock((Block) request,
              (io.grpc.stub.StreamObserver<SubmitReply>) responseObserver);
          break;
        case METHODID_SUBMIT_TRANSACTION:
          serviceImpl.submitTransaction((Transaction) request,
              (io.grpc.stub.StreamObserver<SubmitReply>) responseObserver);
          break;
        case METHODID_GET_UTXONODE:
          serviceImpl.getUTXONode((GetUTXONodeRequest) request,
              (io.grpc.stub.StreamObserver<GetUTXONodeReply>) responseObserver);
          break;
        case METHODID_GET_MEMPOOL_TRANSACTION_LIST:
          serviceImpl.getMempoolTransactionList((RequestAddress) request,
              (io.grpc.stub.StreamObserver<TransactionHashList>) responseObserver);
          break;
        case METHODID_GET_NODE_STATUS:
          serviceImpl.getNodeStatus((NullRequest) request,
              (io.grpc.stub.StreamObserver<NodeStatus>) responseObserver);
          break;
        case METHODID_GET_BLOCK:
          serviceImpl.getBlock((RequestBlock) request,
              (io.grpc.stub.StreamObserver<Block>) responseObserver);
          break;
        case METHODID_GET_TRANSACTION:
          serviceImpl.getTransaction((RequestTransaction) request,
              (io.grpc.stub.StreamObserver<Transaction>) responseObserver);
          break;
        case METHODID_GET_BLOCK_HEADER:
          serviceImpl.getBlockHeader((RequestBlockHeader) request,
              (io.grpc.stub.StreamObserver<BlockHeader>) responseObserver);
          break;
        // Reached only for an id outside 0 to 8, which bindService never passes.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Used for client-streaming and bidirectional calls. No call in this service has those
      // shapes, so this path is never wired by bindService and throws for every id.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives gRPC reflection access to the protobuf schema. The service is looked up by the short
   * name "UserService" inside the RenveVikProto file descriptor.
   */
  private static abstract class UserServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    /**
     * Base of both suppliers. Lookups go to the file descriptor each time rather than being stored
     * in fields.
     */
    UserServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Returns the protobuf file descriptor that declares the service.
      return RenveVikProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if no service in the file has this short name.
      return getFileDescriptor().findServiceByName("UserService");
    }
  }

  /**
   * Attached to the whole ServiceDescriptor in getServiceDescriptor. It adds nothing to the base
   * lookups.
   */
  private static final class UserServiceFileDescriptorSupplier
      extends UserServiceBaseDescriptorSupplier {
    UserServiceFileDescriptorSupplier() {}
  }

  /**
   * One supplier per method, attached by each descriptor helper, so reflection can reach each
   * call's protobuf schema.
   */
  private static final class UserServiceMethodDescriptorSupplier
      extends UserServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must equal a method name declared in the proto service.
     */
    private final String methodName;

    UserServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // findMethodByName returns null when the name matches no method of the service.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Caches the ServiceDescriptor. It has no initializer and is volatile, like the method caches.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor on first use with the same check, lock and re-check steps as the method
   * helpers.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (UserServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The helpers called here take the same class lock again. Java monitors are reentrant,
          // so the thread already holding the lock does not deadlock. All nine descriptors are
          // listed, matching the handlers that bindService adds.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new UserServiceFileDescriptorSupplier())
              .addMethod(getSubscribeBlockTemplateMethodHelper())
              .addMethod(getSubmitBlockMethodHelper())
              .addMethod(getSubmitTransactionMethodHelper())
              .addMethod(getGetUTXONodeMethodHelper())
              .addMethod(getGetMempoolTransactionListMethodHelper())
              .addMethod(getGetNodeStatusMethodHelper())
              .addMethod(getGetBlockMethodHelper())
              .addMethod(getGetTransactionMethodHelper())
              .addMethod(getGetBlockHeaderMethodHelper())
              .build();
        }
      }
    }
    // Returns the local copy, so the volatile field is read once on the fast path.
    return result;
  }
}
