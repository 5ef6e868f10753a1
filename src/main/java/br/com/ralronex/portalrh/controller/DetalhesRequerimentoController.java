/*
 * Flow-scoped holder for one shift request shown in a detail view, plus a lookup that turns a
 * situation code into its text.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;
import br.com.ralronex.folha.enumerator.SituacaoRequerimentoPlantaoEnum;
import br.com.ralronex.logLayer.EloLogger;

import java.io.Serializable;
import java.util.Objects;

import org.springframework.context.annotation.Scope;

@EloController
@Scope(value = "flow")
public class DetalhesRequerimentoController extends EloLogger implements Serializable {


  private static final long serialVersionUID = 1L;
  private RhPlantaoRequerimentoEntity requerimento;


  /**
   * Dereferences requerimento, so the request must be set before this runs.
   */
  public void iniciar(){
    this.requerimento.getMatricula();
  }

  /**
   * A null code gives an empty string; any other code is passed to
   * SituacaoRequerimentoPlantaoEnum.descricaoFromCodigo.
   */
  public String getDescricaoSituacao(Long situacao) {
    if (Objects.isNull(situacao)) {
      return "";
    }
	return SituacaoRequerimentoPlantaoEnum.descricaoFromCodigo(situacao);
  }


  public RhPlantaoRequerimentoEntity getRequerimento() { 
    return requerimento;
  }

  public void setRequerimento(RhPlantaoRequerimentoEntity requerimento) {
    this.requerimento = requerimento;
  }

  
}
