/*
 * Maps one row of table rhagenciaempregovaga to a JPA entity with a sequence-generated key, scalar
 * columns and seven many-to-one links. Three of those links, cargo, lotacao and postoDeTrabalho,
 * use composite keys that take one part from a column another association already owns, read
 * through a JoinFormula. The only behaviour beyond accessors is isExpirada, which compares the raw
 * situacao code with an enum code. equals and hashCode are value-based over all sixteen fields,
 * associations included.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.SituacaoSolicitacaoVagaEnum;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RhAgenciaEmpregoVagaEntity")
@Table(name = "rhagenciaempregovaga")
public class RhAgenciaEmpregoVagaEntity implements EntityDef {

  private static final long serialVersionUID = -7670094522097776285L;

  /**
   * Null until the entity is persisted, when the value is drawn from sequence
   * s01id_rhagenciaempregovaga; hashCode includes it, so a new instance hashes differently before
   * and after persist.
   */
  @Id
  @GeneratedValue(generator = "GEN_AGENCIAEMPREGOVAGA", strategy = GenerationType.SEQUENCE)
  @SequenceGenerator(name = "GEN_AGENCIAEMPREGOVAGA", sequenceName = "s01id_rhagenciaempregovaga")
  private Long agenciaEmpregoVaga;

  private Long quantidadeVagas;

  private Long quantidadeVagasPcd;

  /**
   * DATE keeps only the calendar day, so any time of day set here is lost after a save and reload,
   * and equals then compares the truncated value.
   */
  @Temporal(TemporalType.DATE)
  private Date inicioVigencia;

  @Temporal(TemporalType.DATE)
  private Date fimVigencia;

  /**
   * Raw numeric code with no validation in the setter; isExpirada is the only code here that
   * interprets it.
   */
  private Long situacao;

  private String observacao;

  private Date dataCadastro;

  private Date dataAlteracao;

  @ManyToOne
  @JoinColumn(name = "agenciaemprego", referencedColumnName = "agenciaemprego")
  private RhAgenciaEmpregoEntity agenciaEmprego;

  /**
   * Sole writer of the entidade column; cargo and lotacao reuse that column through a JoinFormula,
   * so changing this association also changes which cargo and lotacao rows are resolved on the
   * next load.
   */
  @ManyToOne
  @JoinColumn(name = "entidade", referencedColumnName = "entidade")
  private EntidadeAiseEntity entidade;

  /**
   * Composite key (entidade, cargo), where only cargo is written from this field and entidade
   * comes from the row's own entidade column; for example entidade 5 and cargo 12 resolve the
   * RhCargoEntity whose key is (5, 12), so the cargo must belong to the same entidade.
   */
  @ManyToOne
  @JoinColumnsOrFormulas({@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
                          @JoinColumnOrFormula(column = @JoinColumn(name = "cargo", referencedColumnName = "cargo"))})
  private RhCargoEntity cargo;

  /**
   * Four-part key in which entidade is again read through the formula, while modelolotacao,
   * nivellotacao and lotacao are columns written from the assigned RhLotacaoEntity.
   */
  @ManyToOne
  @JoinColumnsOrFormulas({@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
                          @JoinColumnOrFormula(column = @JoinColumn(name = "modelolotacao", referencedColumnName = "modelolotacao")),
                          @JoinColumnOrFormula(column = @JoinColumn(name = "nivellotacao", referencedColumnName = "nivellotacao")),
                          @JoinColumnOrFormula(column = @JoinColumn(name = "lotacao", referencedColumnName = "lotacao"))})
  private RhLotacaoEntity lotacao;

  /**
   * Joins the local grauInstrucao column to idGrauInstrucao on the referenced table rather than to
   * a column of the same name.
   */
  @ManyToOne
  @JoinColumn(name = "grauInstrucao", referencedColumnName = "idGrauInstrucao")
  private GrauInstrucaoEntity grauInstrucao;

  @ManyToOne
  @JoinColumn(name = "localdetrabalho", referencedColumnName = "localdetrabalho")
  private RhLocalDeTrabalhoEntity localDeTrabalho;

  /**
   * Key (postotrabalho, localdetrabalho), where localdetrabalho is read through the formula from
   * the column that localDeTrabalho writes, so the posto must share that localDeTrabalho.
   */
  @ManyToOne
  @JoinColumnsOrFormulas({@JoinColumnOrFormula(column = @JoinColumn(name = "postotrabalho", referencedColumnName = "postotrabalho")),
                          @JoinColumnOrFormula(formula = @JoinFormula(value = "localdetrabalho", referencedColumnName = "localdetrabalho"))})
  private RhPostoTrabalhoEntity postoDeTrabalho;

  public Long getAgenciaEmpregoVaga() {
    return agenciaEmpregoVaga;
  }

  public void setAgenciaEmpregoVaga(Long agenciaEmpregoVaga) {
    this.agenciaEmpregoVaga = agenciaEmpregoVaga;
  }

  public Long getQuantidadeVagas() {
    return quantidadeVagas;
  }

  public void setQuantidadeVagas(Long quantidadeVagas) {
    this.quantidadeVagas = quantidadeVagas;
  }

  public Long getQuantidadeVagasPcd() {
    return quantidadeVagasPcd;
  }

  public void setQuantidadeVagasPcd(Long quantidadeVagasPcd) {
    this.quantidadeVagasPcd = quantidadeVagasPcd;
  }

  public Date getInicioVigencia() {
    return inicioVigencia;
  }

  public void setInicioVigencia(Date inicioVigencia) {
    this.inicioVigencia = inicioVigencia;
  }

  public Date getFimVigencia() {
    return fimVigencia;
  }

  public void setFimVigencia(Date fimVigencia) {
    this.fimVigencia = fimVigencia;
  }

  public Long getSituacao() {
    return situacao;
  }

  public void setSituacao(Long situacao) {
    this.situacao = situacao;
  }

  public String getObservacao() {
    return observacao;
  }

  public void setObservacao(String observacao) {
    this.observacao = observacao;
  }

  public Date getDataCadastro() {
    return dataCadastro;
  }

  public void setDataCadastro(Date dataCadastro) {
    this.dataCadastro = dataCadastro;
  }

  public Date getDataAlteracao() {
    return dataAlteracao;
  }

  public void setDataAlteracao(Date dataAlteracao) {
    this.dataAlteracao = dataAlteracao;
  }

  public RhAgenciaEmpregoEntity getAgenciaEmprego() {
    return agenciaEmprego;
  }

  public void setAgenciaEmprego(RhAgenciaEmpregoEntity agenciaEmprego) {
    this.agenciaEmprego = agenciaEmprego;
  }

  public EntidadeAiseEntity getEntidade() {
    return entidade;
  }

  public void setEntidade(EntidadeAiseEntity entidade) {
    this.entidade = entidade;
  }

  public RhCargoEntity getCargo() {
    return cargo;
  }

  public void setCargo(RhCargoEntity cargo) {
    this.cargo = cargo;
  }

  public RhLotacaoEntity getLotacao() {
    return lotacao;
  }

  public void setLotacao(RhLotacaoEntity lotacao) {
    this.lotacao = lotacao;
  }

  public GrauInstrucaoEntity getGrauInstrucao() {
    return grauInstrucao;
  }

  public void setGrauInstrucao(GrauInstrucaoEntity grauInstrucao) {
    this.grauInstrucao = grauInstrucao;
  }

  public RhLocalDeTrabalhoEntity getLocalDeTrabalho() {
    return localDeTrabalho;
  }

  public void setLocalDeTrabalho(RhLocalDeTrabalhoEntity localDeTrabalho) {
    this.localDeTrabalho = localDeTrabalho;
  }

  public RhPostoTrabalhoEntity getPostoDeTrabalho() {
    return postoDeTrabalho;
  }

  public void setPostoDeTrabalho(RhPostoTrabalhoEntity postoDeTrabalho) {
    this.postoDeTrabalho = postoDeTrabalho;
  }

  /**
   * The enum code is the receiver of equals, so a null situacao yields false instead of throwing;
   * any code other than the EXPIRADO one also yields false.
   */
  public boolean isExpirada() {
    return SituacaoSolicitacaoVagaEnum.EXPIRADO.getCodigo().equals(this.situacao);
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (agenciaEmprego == null ? 0 : agenciaEmprego.hashCode());
    result = prime * result + (agenciaEmpregoVaga == null ? 0 : agenciaEmpregoVaga.hashCode());
    result = prime * result + (cargo == null ? 0 : cargo.hashCode());
    result = prime * result + (dataAlteracao == null ? 0 : dataAlteracao.hashCode());
    result = prime * result + (dataCadastro == null ? 0 : dataCadastro.hashCode());
    result = prime * result + (entidade == null ? 0 : entidade.hashCode());
    result = prime * result + (fimVigencia == null ? 0 : fimVigencia.hashCode());
    result = prime * result + (grauInstrucao == null ? 0 : grauInstrucao.hashCode());
    result = prime * result + (inicioVigencia == null ? 0 : inicioVigencia.hashCode());
    result = prime * result + (localDeTrabalho == null ? 0 : localDeTrabalho.hashCode());
    result = prime * result + (lotacao == null ? 0 : lotacao.hashCode());
    result = prime * result + (observacao == null ? 0 : observacao.hashCode());
    result = prime * result + (postoDeTrabalho == null ? 0 : postoDeTrabalho.hashCode());
    result = prime * result + (quantidadeVagas == null ? 0 : quantidadeVagas.hashCode());
    result = prime * result + (quantidadeVagasPcd == null ? 0 : quantidadeVagasPcd.hashCode());
    result = prime * result + (situacao == null ? 0 : situacao.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class match: an instance of any subclass, such as a runtime proxy, never equals a
    // plain instance even with identical fields.
    if (getClass() != obj.getClass()) {
      return false;
    }

    RhAgenciaEmpregoVagaEntity other = (RhAgenciaEmpregoVagaEntity) obj;
    // Each field follows the same null-safe pattern: both null counts as equal, and one null with
    // the other non-null returns false.
    if (agenciaEmprego == null) {
      if (other.agenciaEmprego != null) {
        return false;
      }
    } else if (!agenciaEmprego.equals(other.agenciaEmprego)) {
      return false;
    }
    if (agenciaEmpregoVaga == null) {
      if (other.agenciaEmpregoVaga != null) {
        return false;
      }
    } else if (!agenciaEmpregoVaga.equals(other.agenciaEmpregoVaga)) {
      return false;
    }
    if (cargo == null) {
      if (other.cargo != null) {
        return false;
      }
    } else if (!cargo.equals(other.cargo)) {
      return false;
    }
    if (dataAlteracao == null) {
      if (other.dataAlteracao != null) {
        return false;
      }
    } else if (!dataAlteracao.equals(other.dataAlteracao)) {
      return false;
    }
    if (dataCadastro == null) {
      if (other.dataCadastro != null) {
        return false;
      }
    } else if (!dataCadastro.equals(other.dataCadastro)) {
      return false;
    }
    if (entidade == null) {
      if (other.entidade != null) {
        return false;
      }
    } else if (!entidade.equals(other.entidade)) {
      return false;
    }
    if (fimVigencia == null) {
      if (other.fimVigencia != null) {
        return false;
      }
    } else if (!fimVigencia.equals(other.fimVigencia)) {
      return false;
    }
    if (grauInstrucao == null) {
      if (other.grauInstrucao != null) {
        return false;
      }
    } else if (!grauInstrucao.equals(other.grauInstrucao)) {
      return false;
    }
    if (inicioVigencia == null) {
      if (other.inicioVigencia != null) {
        return false;
      }
    } else if (!inicioVigencia.equals(other.inicioVigencia)) {
      return false;
    }
    if (localDeTrabalho == null) {
      if (other.localDeTrabalho != null) {
        return false;
      }
    } else if (!localDeTrabalho.equals(other.localDeTrabalho)) {
      return false;
    }
    if (lotacao == null) {
      if (other.lotacao != null) {
        return false;
      }
    } else if (!lotacao.equals(other.lotacao)) {
      return false;
    }
    if (observacao == null) {
      if (other.observacao != null) {
        return false;
      }
    } else if (!observacao.equals(other.observacao)) {
      return false;
    }
    if (postoDeTrabalho == null) {
      if (other.postoDeTrabalho != null) {
        return false;
      }
    } else if (!postoDeTrabalho.equals(other.postoDeTrabalho)) {
      return false;
    }
    if (quantidadeVagas == null) {
      if (other.quantidadeVagas != null) {
        return false;
      }
    } else if (!quantidadeVagas.equals(other.quantidadeVagas)) {
      return false;
    }
    if (quantidadeVagasPcd == null) {
      if (other.quantidadeVagasPcd != null) {
        return false;
      }
    } else if (!quantidadeVagasPcd.equals(other.quantidadeVagasPcd)) {
      return false;
    }
    if (situacao == null) {
      if (other.situacao != null) {
        return false;
      }
    } else if (!situacao.equals(other.situacao)) {
      return false;
    }
    return true;
  }
}
