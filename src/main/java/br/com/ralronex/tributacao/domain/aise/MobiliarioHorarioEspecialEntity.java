/*
 * Entity linking a cadastro mobiliario to a horario especial with an observacao, keyed by an
 * embedded id whose columns are also the join columns. Both associations are read-only for insert
 * and update, so the stored key values come from the id, and the two association setters copy the
 * referenced keys into it.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity(name = "MobiliarioHorarioEspecial")
@Table(name = "TribMobiliarioHorarioEspecial")
public class MobiliarioHorarioEspecialEntity implements EntityDef{
	private static final long serialVersionUID = 6981656768937459843L;
	@EmbeddedId
	private MobiliarioHorarioEspecialPK id = new MobiliarioHorarioEspecialPK();
	@OneToOne
	@JoinColumns({
 		@JoinColumn(name = "tipoCadastro", referencedColumnName = "tipoCadastro", updatable=false, insertable=false),
 		@JoinColumn(name = "cadastroGeral",  referencedColumnName = "cadastroGeral", updatable=false, insertable=false)
 	})
	private CadastroMobiliarioEntity cadastroMobiliario;
	@OneToOne
	@JoinColumn(name = "horarioEspecial", updatable=false, insertable=false)
	private HorarioEspecialEntity horarioEspecial;
	private String observacao;
	
	public CadastroMobiliarioEntity getCadastroMobiliario() {
		return cadastroMobiliario;
	}
	public void setCadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario) {
		this.cadastroMobiliario = cadastroMobiliario;
		// A null argument throws NullPointerException here, after the field has already been
		// assigned.
		getId().setTipoCadastro(this.cadastroMobiliario.getId().getTipo());
		getId().setCadastroGeral(this.cadastroMobiliario.getId().getCodigo());
	}
	public HorarioEspecialEntity getHorarioEspecial() {
		return horarioEspecial;
	}
	public void setHorarioEspecial(HorarioEspecialEntity horarioEspecial) {
		this.horarioEspecial = horarioEspecial;
		getId().setHorarioEspecial(this.horarioEspecial.getIdHorarioEspecial());
	}
	public MobiliarioHorarioEspecialPK getId() {
		return id;
	}
	public void setId(MobiliarioHorarioEspecialPK id) {
		this.id = id;
	}
	public String getObservacao() {
		return observacao;
	}
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
	
	
	

}
