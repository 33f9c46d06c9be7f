/*
 * Checks the generated UserServiceGrpc class against an in-process server whose service is the
 * bare UserServiceImplBase with no method overridden. One test walks the service descriptor and
 * matches each gRPC method name to the proto method it came from. The other checks that calls
 * which reach no implementation fail with UNIMPLEMENTED, for both a unary and a server-streaming
 * call. Each test gets its own server and channel from start, and stop shuts them down.
 */
package renvevik.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import java.util.Iterator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UserServiceGrpcTest {
  private Server server;
  private ManagedChannel channel;

  @Before
  public void start() throws Exception {
    // A generated name gives each test its own in-process server, so tests never reach one
    // another's server.
    String name = InProcessServerBuilder.generateName();
    // The anonymous subclass overrides nothing, so every method keeps the base class's default
    // answer. directExecutor runs each call on the calling thread.
    server = InProcessServerBuilder.forName(name).directExecutor()
        .addService(new UserServiceGrpc.UserServiceImplBase() {}).build().start();
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
  }

  @After
  public void stop() {
    channel.shutdownNow();
    server.shutdownNow();
  }

  @Test
  public void eachMethodResolvesToTheProtoMethodOfTheSameName() {
    java.util.Collection<MethodDescriptor<?, ?>> methods =
        UserServiceGrpc.getServiceDescriptor().getMethods();
    // This is the number of rpcs the service declares, so adding or removing one fails this line
    // until the count is changed.
    assertEquals(9, methods.size());
    for (MethodDescriptor<?, ?> method : methods) {
      // The cast holds only for protobuf-generated methods; any other schema descriptor throws
      // ClassCastException and fails the test.
      com.google.protobuf.Descriptors.MethodDescriptor proto =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertNotNull(method.getFullMethodName(), proto);
      // Full method names take the form service/method, so each name must equal the proto
      // service's full name, a slash and the proto method's name.
      assertEquals(method.getFullMethodName(),
          proto.getService().getFullName() + "/" + proto.getName());
    }
  }

  @Test
  public void methodsLeftAsTheyAreAnswerUnimplemented() {
    UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(channel);
    try {
      stub.getNodeStatus(NullRequest.getDefaultInstance());
      fail();
    } catch (StatusRuntimeException e) {
      assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
    }
    Iterator<Block> templates = stub.subscribeBlockTemplate(
        SubscribeBlockTemplateRequest.getDefaultInstance());
    try {
      // A blocking server stream reports its error only when the iterator is read, so hasNext
      // throws here, not the call that opened the stream.
      templates.hasNext();
      fail();
    } catch (StatusRuntimeException e) {
      assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
    }
  }
}
