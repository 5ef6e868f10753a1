/*
 * Loads overdue vacation acquisition periods for a lotação's responsible employee through
 * SrvConsultaFeriasVencidasLotacao. The call order is setResponsavelLotacao, then execute, then
 * getFeriasVencidas. Any failure of the service call reaches the caller as a single
 * ValidacaoException with a fixed message.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFeriasVencidasDataSnap;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.service.SrvConsultaFeriasVencidasLotacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarFeriasVencidasDataSnap")
public class CommandCarregarFeriasVencidasDataSnapImpl implements CommandCarregarFeriasVencidasDataSnap {

  @Resource
  SrvConsultaFeriasVencidasLotacao srvConsultaFeriasVencidasLotacao;

  private RhFuncionarioEntity responsavelLotacao;
  /**
   * Stays null until an execute call succeeds; a failed call leaves it as it was.
   */
  private List<PeriodoAquisitivoFeriasDataSnapVO> feriasVencidas;


  @Override
  public void setResponsavelLotacao(RhFuncionarioEntity responsavelLotacao) {
    this.responsavelLotacao = responsavelLotacao;
  }

  @Override
  public List<PeriodoAquisitivoFeriasDataSnapVO> getFeriasVencidas() {
    return this.feriasVencidas;
  }

  public void execute() throws BaseException {
    try {
      // Passes the stored responsible employee, which is null if the setter was skipped.
      this.feriasVencidas = this.srvConsultaFeriasVencidasLotacao.carregarFeriasVencidasLotacaoDataSnap(this.responsavelLotacao);
    } catch (Exception e) {
      // Every exception from the service, checked or unchecked, is replaced here by a
      // ValidacaoException with a fixed connection message. The original exception is not
      // attached, so its cause is lost.
      throw new ValidacaoException("Não foi possível conectar com o serviço DataSnap."); 
    }
  }



}
