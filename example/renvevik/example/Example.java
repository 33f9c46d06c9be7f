// Example client: runs each job of renvevik.UserService against a node (host and port from the
// arguments, default localhost:50051) and prints each reply.
package renvevik.example;

import com.google.protobuf.ByteString;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import java.util.Iterator;
import renvevik.node.StandInNode;
import renvevik.proto.Block;
import renvevik.proto.GetUTXONodeRequest;
import renvevik.proto.NullRequest;
import renvevik.proto.RequestAddress;
import renvevik.proto.RequestBlock;
import renvevik.proto.RequestBlockHeader;
import renvevik.proto.RequestTransaction;
import renvevik.proto.SubscribeBlockTemplateRequest;
import renvevik.proto.Transaction;
import renvevik.proto.TransactionInput;
import renvevik.proto.TransactionOutput;
import renvevik.proto.UserServiceGrpc;

public class Example {
  public static void main(String[] args) {
    // A port argument that is not a number makes Integer.parseInt throw NumberFormatException
    // before any connection is made.
    String host = args.length > 0 ? args[0] : "localhost";
    int port = args.length > 1 ? Integer.parseInt(args[1]) : 50051;
    // usePlaintext connects without TLS. The channel holds the connection until shutdownNow at the
    // end.
    ManagedChannel channel = ManagedChannelBuilder.forAddress(host, port).usePlaintext().build();
    // The blocking stub waits for each unary reply. Its streaming call returns an iterator whose
    // next() blocks until the node sends a message.
    UserServiceGrpc.UserServiceBlockingStub node = UserServiceGrpc.newBlockingStub(channel);
    ByteString alice = ByteString.copyFromUtf8("alice");
    ByteString bob = ByteString.copyFromUtf8("bob");

    System.out.println("GetNodeStatus:\n" + node.getNodeStatus(NullRequest.getDefaultInstance()));
    // The stream stays open after the first template, so the same iterator later yields the
    // templates the node sends after each change.
    Iterator<Block> templates = node.subscribeBlockTemplate(
        SubscribeBlockTemplateRequest.newBuilder().setPayToAddress(alice).build());
    // next() throws StatusRuntimeException if the node ends the stream with an error.
    Block first = templates.next();
    System.out.println("template paying alice:\n" + first);
    System.out.println("SubmitBlock:\n" + node.submitBlock(first));

    // Transaction 0 is taken as the coinbase, and its output 0 as the reward paid to alice.
    Transaction coinbase = first.getTransactions(0);
    // The spend has one input, coinbase output 0, and one output paying bob that output's whole
    // value, so nothing is left over.
    Transaction spend = Transaction.newBuilder()
        .addInputs(TransactionInput.newBuilder().setSrcTxHash(coinbase.getTxHash()).setSrcOutIndex(0))
        .addOutputs(TransactionOutput.newBuilder().setAddress(bob)
            .setValue(coinbase.getOutputs(0).getValue()))
        .build();
    // txHash hashes the transaction with tx_hash cleared, so setting the field afterwards leaves
    // the hash it would recompute unchanged.
    spend = spend.toBuilder().setTxHash(StandInNode.txHash(spend)).build();
    System.out.println("SubmitTransaction:\n" + node.submitTransaction(spend));
    System.out.println("GetMempoolTransactionList(bob):\n"
        + node.getMempoolTransactionList(RequestAddress.newBuilder().setAddress(bob).build()));

    // The node sends a template when the block is accepted, then one when the spend enters the
    // mempool: the second holds the spend.
    templates.next();
    Block next = templates.next();
    System.out.println("next template:\n" + next);
    System.out.println("SubmitBlock:\n" + node.submitBlock(next));

    // The prefix is matched against UTXO keys, and bob's output shows up only after the block
    // carrying the spend is accepted.
    System.out.println("GetUTXONode(prefix bob):\n"
        + node.getUTXONode(GetUTXONodeRequest.newBuilder().setPrefix(bob).build()));
    // The block hash is computed locally as SHA-256 of the serialized header, so no hash needs to
    // be asked of the node.
    System.out.println("GetBlock(by hash):\n" + node.getBlock(RequestBlock.newBuilder()
        .setBlockHash(StandInNode.blockHash(next.getHeader())).build()));
    System.out.println("GetBlockHeader(height " + next.getHeader().getBlockHeight() + "):\n"
        + node.getBlockHeader(RequestBlockHeader.newBuilder()
            .setBlockHeight(next.getHeader().getBlockHeight()).build()));
    System.out.println("GetTransaction:\n" + node.getTransaction(
        RequestTransaction.newBuilder().setTxHash(spend.getTxHash()).build()));
    // shutdownNow also cancels the still-open template stream, which would otherwise keep the
    // channel busy.
    channel.shutdownNow();
  }
}
