/*
 * Record of ten 16-bit global settings, each defaulting to zero; BOCGlobalConfigHelper marshals
 * the fields in this declaration order, validMask first and bregClockPhase last.
 */
package soldaZa;

import org.omg.CORBA.portable.IDLEntity;

final public class BOCGlobalConfig
        implements IDLEntity
{
  public short validMask = 0;
  public short clockControl = 0;
  public short rxDataMode = 0;
  public short rxDacClear = 0;
  public short txDacClear = 0;
  public short vernierFinePhase = 0;
  public short vernierClockPhase0 = 0;
  public short vernierClockPhase1 = 0;
  public short bpmClockPhase = 0;
  public short bregClockPhase = 0;

  public BOCGlobalConfig ()
  {
  } // ctor

  /**
   * Copies each of the ten arguments into the same-named field; nothing is checked or derived, so
   * argument order must match the field list exactly.
   */
  public BOCGlobalConfig (short _validMask, short _clockControl, short _rxDataMode, short _rxDacClear, short _txDacClear, short _vernierFinePhase, short _vernierClockPhase0, short _vernierClockPhase1, short _bpmClockPhase, short _bregClockPhase)
  {
    validMask = _validMask;
    clockControl = _clockControl;
    rxDataMode = _rxDataMode;
    rxDacClear = _rxDacClear;
    txDacClear = _txDacClear;
    vernierFinePhase = _vernierFinePhase;
    vernierClockPhase0 = _vernierClockPhase0;
    vernierClockPhase1 = _vernierClockPhase1;
    bpmClockPhase = _bpmClockPhase;
    bregClockPhase = _bregClockPhase;
  } // ctor

} // class BOCGlobalConfig
