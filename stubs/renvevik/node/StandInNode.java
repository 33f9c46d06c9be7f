// Stand-in for the renvevik node: not the real node, a small in-memory server of
// renvevik.UserService for trying and testing the client API. It keeps one chain, checks no proof
// of work, and computes every answer from what it was sent.
package renvevik.node;

import com.google.protobuf.ByteString;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import renvevik.proto.Block;
import renvevik.proto.BlockHeader;
import renvevik.proto.GetUTXONodeReply;
import renvevik.proto.GetUTXONodeRequest;
import renvevik.proto.NodeStatus;
import renvevik.proto.NullRequest;
import renvevik.proto.RequestAddress;
import renvevik.proto.RequestBlock;
import renvevik.proto.RequestBlockHeader;
import renvevik.proto.RequestTransaction;
import renvevik.proto.SubmitReply;
import renvevik.proto.SubscribeBlockTemplateRequest;
import renvevik.proto.Transaction;
import renvevik.proto.TransactionHashList;
import renvevik.proto.TransactionInput;
import renvevik.proto.TransactionOutput;
import renvevik.proto.UTXONode;
import renvevik.proto.UserServiceGrpc;

public class StandInNode extends UserServiceGrpc.UserServiceImplBase {
  /** What a template's coinbase pays. */
  public static final long REWARD = 50;

  private final List<Block> chain = new ArrayList<>();
  private final Map<ByteString, Block> blocksByHash = new HashMap<>();
  private final Map<ByteString, Transaction> transactions = new HashMap<>();
  private final Map<ByteString, Transaction> mempool = new LinkedHashMap<>();
  private final TreeMap<ByteString, TransactionOutput> utxos =
      new TreeMap<>(ByteString.unsignedLexicographicalComparator());
  private final Map<StreamObserver<Block>, ByteString> subscribers = new LinkedHashMap<>();

  public static ByteString sha256(byte[] bytes) {
    try {
      return ByteString.copyFrom(MessageDigest.getInstance("SHA-256").digest(bytes));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  public static ByteString blockHash(BlockHeader header) {
    return sha256(header.toByteArray());
  }

  public static ByteString txHash(Transaction tx) {
    return sha256(tx.toBuilder().clearTxHash().build().toByteArray());
  }

  private static ByteString utxoKey(ByteString address, ByteString txHash, int index) {
    return address.concat(txHash).concat(ByteString.copyFrom(ByteBuffer.allocate(4).putInt(index).array()));
  }

  /** The UTXO key of the output that the input spends, or null when that output isn't unspent. */
  private ByteString unspentKey(TransactionInput in) {
    Transaction src = transactions.get(in.getSrcTxHash());
    int index = in.getSrcOutIndex();
    if (src == null || index < 0 || index >= src.getOutputsCount()) {
      return null;
    }
    ByteString key = utxoKey(src.getOutputs(index).getAddress(), src.getTxHash(), index);
    return utxos.containsKey(key) ? key : null;
  }

  /** The last accepted block's header, or null before the first block. */
  private BlockHeader head() {
    return chain.isEmpty() ? null : chain.get(chain.size() - 1).getHeader();
  }

  private Block template(ByteString payTo) {
    BlockHeader.Builder header = BlockHeader.newBuilder()
        .setTimestamp(System.currentTimeMillis() / 1000);
    BlockHeader head = head();
    if (head != null) {
      header.setBlockHeight(head.getBlockHeight() + 1).setPrevBlockHash(blockHash(head));
    }
    Transaction coinbase = Transaction.newBuilder()
        .addInputs(TransactionInput.newBuilder().setSrcOutIndex(header.getBlockHeight()))
        .addOutputs(TransactionOutput.newBuilder().setAddress(payTo).setValue(REWARD))
        .build();
    return Block.newBuilder().setHeader(header)
        .addTransactions(coinbase.toBuilder().setTxHash(txHash(coinbase)))
        .addAllTransactions(mempool.values())
        .build();
  }

  private void sendTemplates() {
    subscribers.forEach((observer, payTo) -> observer.onNext(template(payTo)));
  }

  private static <T> void send(StreamObserver<T> observer, T value) {
    observer.onNext(value);
    observer.onCompleted();
  }

  private static void reply(StreamObserver<SubmitReply> observer, String error) {
    send(observer, SubmitReply.newBuilder().setSuccess(error == null)
        .setErrorMessage(error == null ? "" : error).build());
  }

  private static <T> void sendFound(StreamObserver<T> observer, T value, String what) {
    if (value == null) {
      observer.onError(Status.NOT_FOUND.withDescription("no such " + what).asRuntimeException());
    } else {
      send(observer, value);
    }
  }

  @Override
  public synchronized void subscribeBlockTemplate(SubscribeBlockTemplateRequest request,
      StreamObserver<Block> responseObserver) {
    if (request.getPayToAddress().isEmpty()) {
      responseObserver.onError(Status.INVALID_ARGUMENT
          .withDescription("pay_to_address is empty").asRuntimeException());
      return;
    }
    ((ServerCallStreamObserver<Block>) responseObserver).setOnCancelHandler(() -> {
      synchronized (this) {
        subscribers.remove(responseObserver);
      }
    });
    subscribers.put(responseObserver, request.getPayToAddress());
    responseObserver.onNext(template(request.getPayToAddress()));
  }

  @Override
  public synchronized void submitBlock(Block request, StreamObserver<SubmitReply> responseObserver) {
    BlockHeader header = request.getHeader();
    ByteString headHash = head() == null ? ByteString.EMPTY : blockHash(head());
    if (!header.getPrevBlockHash().equals(headHash)) {
      reply(responseObserver, "prev_block_hash is not the head's hash");
      return;
    }
    if (header.getBlockHeight() != chain.size()) {
      reply(responseObserver, "block_height is not the head's + 1");
      return;
    }
    chain.add(request);
    blocksByHash.put(blockHash(header), request);
    for (Transaction tx : request.getTransactionsList()) {
      transactions.put(tx.getTxHash(), tx);
      mempool.remove(tx.getTxHash());
      for (TransactionInput in : tx.getInputsList()) {
        ByteString key = unspentKey(in);
        if (key != null) {
          utxos.remove(key);
        }
      }
      for (int i = 0; i < tx.getOutputsCount(); i++) {
        TransactionOutput out = tx.getOutputs(i);
        utxos.put(utxoKey(out.getAddress(), tx.getTxHash(), i), out);
      }
    }
    reply(responseObserver, null);
    sendTemplates();
  }

  @Override
  public synchronized void submitTransaction(Transaction request,
      StreamObserver<SubmitReply> responseObserver) {
    if (!request.getTxHash().equals(txHash(request))) {
      reply(responseObserver, "tx_hash is not SHA-256 of the transaction");
      return;
    }
    if (request.getInputsCount() == 0) {
      reply(responseObserver, "the transaction has no input");
      return;
    }
    Set<ByteString> spentInMempool = new HashSet<>();
    for (Transaction tx : mempool.values()) {
      for (TransactionInput in : tx.getInputsList()) {
        spentInMempool.add(unspentKey(in));
      }
    }
    for (TransactionInput in : request.getInputsList()) {
      ByteString key = unspentKey(in);
      if (key == null) {
        reply(responseObserver, "an input names no unspent output");
        return;
      }
      if (spentInMempool.contains(key)) {
        reply(responseObserver, "an input's output is already spent in the mempool");
        return;
      }
    }
    mempool.put(request.getTxHash(), request);
    reply(responseObserver, null);
    sendTemplates();
  }

  @Override
  public synchronized void getUTXONode(GetUTXONodeRequest request,
      StreamObserver<GetUTXONodeReply> responseObserver) {
    GetUTXONodeReply.Builder reply = GetUTXONodeReply.newBuilder();
    for (Map.Entry<ByteString, TransactionOutput> e : utxos.tailMap(request.getPrefix()).entrySet()) {
      if (!e.getKey().startsWith(request.getPrefix())
          || reply.getNodesCount() == request.getMaxResults() && request.getMaxResults() > 0) {
        break;
      }
      reply.addNodes(UTXONode.newBuilder().setKey(e.getKey()).setOutput(e.getValue()));
    }
    send(responseObserver, reply.build());
  }

  @Override
  public synchronized void getMempoolTransactionList(RequestAddress request,
      StreamObserver<TransactionHashList> responseObserver) {
    TransactionHashList.Builder list = TransactionHashList.newBuilder();
    for (Transaction tx : mempool.values()) {
      boolean touches = tx.getOutputsList().stream()
          .anyMatch(out -> out.getAddress().equals(request.getAddress()));
      for (TransactionInput in : tx.getInputsList()) {
        ByteString key = unspentKey(in);
        touches |= key != null && utxos.get(key).getAddress().equals(request.getAddress());
      }
      if (touches) {
        list.addTxHashes(tx.getTxHash());
      }
    }
    send(responseObserver, list.build());
  }

  @Override
  public synchronized void getNodeStatus(NullRequest request,
      StreamObserver<NodeStatus> responseObserver) {
    NodeStatus.Builder status = NodeStatus.newBuilder().setMemPoolSize(mempool.size());
    if (head() != null) {
      status.setHead(head());
    }
    send(responseObserver, status.build());
  }

  private Block blockAt(int height) {
    return height >= 0 && height < chain.size() ? chain.get(height) : null;
  }

  @Override
  public synchronized void getBlock(RequestBlock request, StreamObserver<Block> responseObserver) {
    sendFound(responseObserver, request.getBlockHash().isEmpty()
        ? blockAt(request.getBlockHeight()) : blocksByHash.get(request.getBlockHash()), "block");
  }

  @Override
  public synchronized void getTransaction(RequestTransaction request,
      StreamObserver<Transaction> responseObserver) {
    Transaction tx = transactions.get(request.getTxHash());
    sendFound(responseObserver, tx != null ? tx : mempool.get(request.getTxHash()), "transaction");
  }

  @Override
  public synchronized void getBlockHeader(RequestBlockHeader request,
      StreamObserver<BlockHeader> responseObserver) {
    Block block = blockAt(request.getBlockHeight());
    sendFound(responseObserver, block == null ? null : block.getHeader(), "block header");
  }

  /** Serves the stand-in node on localhost, on the port of the first argument (default 50051). */
  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 50051;
    Server server = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", port))
        .addService(new StandInNode()).build().start();
    System.out.println("stand-in renvevik node serving on localhost:" + port);
    server.awaitTermination();
  }
}
