/*
 * Each test gets a fresh StandInNode, so the chain, mempool, UTXO set and template subscribers
 * start empty. The helpers build requests the way a client has to: mine takes the current template
 * and submits it unchanged, and spend builds a one-input transaction and hashes it before sending.
 * A spend is valid only after its source block is mined, and it reaches the UTXO set only once a
 * later template, which carries the mempool, is mined too. The tests cover streaming templates,
 * mempool admission and refusal, UTXO moves, status and chain lookups, and error codes.
 */
package renvevik.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import renvevik.node.StandInNode;

/** Each job through UserServiceGrpc's stubs and bindService, the stand-in node served in-process. */
public class UserServiceJobsTest {
  /**
   * Addresses are the names' UTF-8 bytes. They must be non-empty, because the node refuses an
   * empty pay_to_address.
   */
  private static final ByteString ALICE = ByteString.copyFromUtf8("alice");
  private static final ByteString BOB = ByteString.copyFromUtf8("bob");
  private static final ByteString CAROL = ByteString.copyFromUtf8("carol");

  private Server server;
  private ManagedChannel channel;
  private UserServiceGrpc.UserServiceBlockingStub node;

  @Before
  public void start() throws Exception {
    String name = InProcessServerBuilder.generateName();
    // Unlike UserServiceGrpcTest, no directExecutor is used here, so calls run on gRPC threads.
    // The node's synchronized methods make them run one at a time.
    server = InProcessServerBuilder.forName(name).addService(new StandInNode()).build().start();
    channel = InProcessChannelBuilder.forName(name).build();
    node = UserServiceGrpc.newBlockingStub(channel);
  }

  @After
  public void stop() {
    channel.shutdownNow();
    server.shutdownNow();
  }

  private static SubscribeBlockTemplateRequest payTo(ByteString address) {
    return SubscribeBlockTemplateRequest.newBuilder().setPayToAddress(address).build();
  }

  /** Mines the node's current template paying the address. */
  private Block mine(ByteString address) {
    Block template = node.subscribeBlockTemplate(payTo(address)).next();
    assertTrue(node.submitBlock(template).getSuccess());
    return template;
  }

  /**
   * src_out_index is left at 0, so the input spends output 0. The output passes on that output's
   * whole value.
   */
  private Transaction spend(Transaction source, ByteString to) {
    Transaction tx = Transaction.newBuilder()
        .addInputs(TransactionInput.newBuilder().setSrcTxHash(source.getTxHash()))
        .addOutputs(TransactionOutput.newBuilder().setAddress(to)
            .setValue(source.getOutputs(0).getValue()))
        .build();
    // The hash is taken with tx_hash cleared, matching what submitTransaction recomputes. Setting
    // tx_hash afterwards leaves the hash unchanged.
    return tx.toBuilder().setTxHash(StandInNode.txHash(tx)).build();
  }

  @Test
  public void miningBuildsOnEachAcceptedTemplate() throws Exception {
    BlockingQueue<Block> templates = new LinkedBlockingQueue<>();
    // The async stub is used because templates keep arriving. The first comes on subscribing, the
    // next once a block is accepted. The queue hands them to the test thread.
    UserServiceGrpc.newStub(channel).subscribeBlockTemplate(payTo(ALICE), new StreamObserver<Block>() {
      @Override public void onNext(Block block) {
        templates.add(block);
      }
      @Override public void onError(Throwable t) {}
      @Override public void onCompleted() {}
    });
    // poll gives null after 5 seconds, and the next line then throws NullPointerException, which
    // fails the test.
    Block first = templates.poll(5, TimeUnit.SECONDS);
    assertEquals(0, first.getHeader().getBlockHeight());
    assertEquals(ALICE, first.getTransactions(0).getOutputs(0).getAddress());
    assertEquals(StandInNode.REWARD, first.getTransactions(0).getOutputs(0).getValue());
    assertTrue(node.submitBlock(first).getSuccess());

    Block next = templates.poll(5, TimeUnit.SECONDS);
    assertEquals(1, next.getHeader().getBlockHeight());
    assertEquals(StandInNode.blockHash(first.getHeader()), next.getHeader().getPrevBlockHash());
    // The coinbase input's src_out_index is the block height, 0 at height 0 and 1 at height 1. So
    // the two coinbases serialize differently and their hashes differ.
    assertFalse(next.getTransactions(0).getTxHash().equals(first.getTransactions(0).getTxHash()));
    // first's prev_block_hash is empty, but the head is now first itself, so the prev hash check
    // refuses it.
    assertFalse("a stale template is refused", node.submitBlock(first).getSuccess());
  }

  @Test
  public void aSpendEntersTheMempoolOnce() {
    Transaction coinbase = mine(ALICE).getTransactions(0);
    Transaction spend = spend(coinbase, BOB);
    assertTrue(node.submitTransaction(spend).getSuccess());
    // bob is listed because an output of the spend pays him. The spend is the only transaction in
    // the mempool.
    assertEquals(java.util.List.of(spend.getTxHash()), node.getMempoolTransactionList(
        RequestAddress.newBuilder().setAddress(BOB).build()).getTxHashesList());
    // The spend is not mined yet, so getTransaction finds it in the mempool.
    assertEquals(spend, node.getTransaction(
        RequestTransaction.newBuilder().setTxHash(spend.getTxHash()).build()));

    // Carol's spend names the same coinbase output 0 as the spend already in the mempool, so it is
    // refused.
    assertFalse("double spend", node.submitTransaction(spend(coinbase, CAROL)).getSuccess());
    // The stored tx_hash is not the recomputed one, so the hash check refuses it before any input
    // is looked at.
    Transaction badHash = spend.toBuilder().setTxHash(coinbase.getTxHash()).build();
    assertFalse("wrong tx_hash", node.submitTransaction(badHash).getSuccess());
  }

  @Test
  public void aMinedSpendMovesTheUnspentOutput() {
    Transaction coinbase = mine(ALICE).getTransactions(0);
    Transaction spend = spend(coinbase, BOB);
    assertTrue(node.submitTransaction(spend).getSuccess());
    // Carol's template carries every mempool transaction, so mining it spends alice's output and
    // adds bob's.
    mine(CAROL);

    GetUTXONodeReply bobs = node.getUTXONode(GetUTXONodeRequest.newBuilder().setPrefix(BOB).build());
    // UTXO keys are the address bytes, then the tx hash, then a 4-byte index. So the prefix bob
    // matches only outputs paid to bob.
    assertEquals(1, bobs.getNodesCount());
    assertEquals(spend.getOutputs(0), bobs.getNodes(0).getOutput());
    assertEquals(0, node.getUTXONode(
        GetUTXONodeRequest.newBuilder().setPrefix(ALICE).build()).getNodesCount());
    // The output has now left the UTXO set, so this is refused as naming no unspent output.
    assertFalse("spent output", node.submitTransaction(spend(coinbase, CAROL)).getSuccess());
  }

  @Test
  public void statusAndChain() throws Exception {
    UserServiceGrpc.UserServiceFutureStub future = UserServiceGrpc.newFutureStub(channel);
    // Before any block there is no head, so the field stays unset.
    assertFalse(future.getNodeStatus(NullRequest.getDefaultInstance()).get().hasHead());
    mine(ALICE);
    Block block = mine(BOB);

    NodeStatus status = future.getNodeStatus(NullRequest.getDefaultInstance()).get();
    assertEquals(block.getHeader(), status.getHead());
    assertEquals(0, status.getMemPoolSize());
    ByteString hash = StandInNode.blockHash(block.getHeader());
    assertEquals(block, node.getBlock(RequestBlock.newBuilder().setBlockHash(hash).build()));
    // alice's block is at height 0 and bob's at height 1. With block_hash empty, getBlock looks
    // the block up by height.
    assertEquals(block, node.getBlock(RequestBlock.newBuilder().setBlockHeight(1).build()));
    assertEquals(block.getHeader(), node.getBlockHeader(
        RequestBlockHeader.newBuilder().setBlockHeight(1).build()));
  }

  @Test
  public void errorsReachTheCaller() {
    try {
      // No block is mined in this test, so height 7 is past the chain's end and gives NOT_FOUND.
      node.getBlockHeader(RequestBlockHeader.newBuilder().setBlockHeight(7).build());
      fail();
    } catch (StatusRuntimeException e) {
      assertEquals(Status.Code.NOT_FOUND, e.getStatus().getCode());
    }
    try {
      // An empty pay_to_address gives INVALID_ARGUMENT, which a blocking stream raises only when
      // hasNext reads it.
      node.subscribeBlockTemplate(payTo(ByteString.EMPTY)).hasNext();
      fail();
    } catch (StatusRuntimeException e) {
      assertEquals(Status.Code.INVALID_ARGUMENT, e.getStatus().getCode());
    }
  }
}
