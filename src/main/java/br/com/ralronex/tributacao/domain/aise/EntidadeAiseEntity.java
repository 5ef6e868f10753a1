/*
 * JPA subclass of EntidadeEntity, stored in the shared table under discriminator value "A". It
 * adds a street, a neighbourhood and a list of parameters. The street's cidade and logradouro
 * columns are written through its link. The neighbourhood's join columns are read-only, so
 * setBairro changes nothing in the table. getUnidadeFederacao and toEntidadeVo take the city and
 * UF only from the street's city. The Jackson annotation skips the Hibernate proxy properties
 * hibernateLazyInitializer and handler when serialising.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.vo.CidadeVo;
import br.com.ralronex.tributacao.domain.vo.EntidadeVo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@Entity(name="EntidadeAise")
@DiscriminatorValue(value="A")
public class EntidadeAiseEntity extends EntidadeEntity {

	private static final long serialVersionUID = -7809179054379226563L;

	@ManyToOne
	@JoinColumns(
			{
				@JoinColumn(name="cidade",referencedColumnName="cidade"),
				@JoinColumn(name="logradouro",referencedColumnName="logradouro")
			}
	)
	private LogradouroEntity logradouro;
	
	// The join columns are read-only, so this link only reads; a refresh of this entity cascades
	// to the neighbourhood.
	@ManyToOne(cascade=CascadeType.REFRESH)
	@JoinColumns(
			{
				@JoinColumn(name="cidade",referencedColumnName="cidade",insertable=false,updatable=false),
				@JoinColumn(name="bairro",referencedColumnName="bairro",insertable=false,updatable=false)
			}
			)
	private BairroEntity bairro;
	
	// Inverse side of the entidade field in ParametroEntidadeEntity; changes to this list are not
	// written from here.
	@OneToMany(mappedBy="entidade")
	private List<ParametroEntidadeEntity> parametros;
	
	public LogradouroEntity getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(LogradouroEntity logradouro) {
		this.logradouro = logradouro;
	}

	public BairroEntity getBairro() {
		return bairro;
	}

	public void setBairro(BairroEntity bairro) {
		this.bairro = bairro;
	}

	/**
	 * UF da cidade do logradouro da entidade; nula sem logradouro.
	 */
	public String getUnidadeFederacao() {
		if (logradouro == null) {
			return null;
		}
		// Needs the street's id, city, the CidadeVo's unidadeFederacao and its id all to be
		// non-null, or this throws NullPointerException.
		return logradouro.getId().getCidade().toCidadeVo().getUnidadeFederacao().getId().getUnidadeFederacao();
	}

	public List<ParametroEntidadeEntity> getParametros() {
		return parametros;
	}

	public void setParametros(List<ParametroEntidadeEntity> parametros) {
		this.parametros = parametros;
	}

	@Override
	public EntidadeVo toEntidadeVo() {
		// Starts from the base class's view object and adds to it. The neighbourhood description
		// is set even when there is no street.
		EntidadeVo entidadeVo = super.toEntidadeVo();
		if (bairro != null) {
			entidadeVo.setDescricaoBairro(bairro.getDescricao());
		}
		// Without a street, the street, city and UF fields keep whatever the base class set.
		if (logradouro == null) {
			return entidadeVo;
		}
		entidadeVo.setDescricaoLogradouro(logradouro.getDescricao());
		// The city is converted to a view object once and reused for the city, its description and
		// the UF.
		CidadeVo cidadeVo = logradouro.getId().getCidade().toCidadeVo();
		entidadeVo.setCidade(cidadeVo);
		entidadeVo.setDescricaoCidade(cidadeVo.getDescricao());
		entidadeVo.setUnidadeFederacao(cidadeVo.getUnidadeFederacao().getId().getUnidadeFederacao());
		
		return entidadeVo;
	}
	
}
