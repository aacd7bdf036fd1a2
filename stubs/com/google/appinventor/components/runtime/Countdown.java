// Stand-in for the Countdown extension, plain Java: Start() raises OnFinish once its Seconds
// property's number of seconds has passed, unless its screen has been closed by then. The event
// waits its turn behind the phone's commands (see EventDispatcher).
package com.google.appinventor.components.runtime;

public class Countdown extends Component
{
  public Countdown(Component container)
  {
    super(container);
  }

  public void Start()
  {
    long millis = Math.round(((Number)getProperty("Seconds")).doubleValue() * 1000);
    Thread timer = new Thread(() -> {
      try
      {
        Thread.sleep(millis);
      }
      catch (InterruptedException exception)
      {
        return;
      }
      synchronized (EventDispatcher.class)
      {
        if (Form.isOpen(getDispatchDelegate()))
          EventDispatcher.dispatchEvent(this, "OnFinish");
      }
    });
    timer.setDaemon(true);
    timer.start();
  }
}
