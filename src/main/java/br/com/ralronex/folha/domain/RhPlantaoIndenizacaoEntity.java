package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

/**
 * A window in which the members of an entity may ask for a plantão balance (tipoSaldo 1 =
 * sobreaviso, 2 = indenização) to be paid, with the requests made in it.
 */
@Getter
@Setter
@Entity(name = "RhPlantaoIndenizacao")
@Table(name = "rhplantaoindenizacao")
public class RhPlantaoIndenizacaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	private Long plantaoIndenizacao;

	private Long entidade;

	private Long tipoSaldo;

	@Temporal(TemporalType.DATE)
	private Date dataInicioSolicitacao;

	@Temporal(TemporalType.DATE)
	private Date dataFimSolicitacao;

	@OneToMany(cascade = CascadeType.ALL)
	@JoinColumn(name = "plantaoIndenizacao", insertable = false, updatable = false)
	private List<RhPlantaoIndenizaRequerimentoEntity> requerimentos = new ArrayList<>();
}
