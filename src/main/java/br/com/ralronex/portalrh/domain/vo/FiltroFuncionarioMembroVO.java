package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter(AccessLevel.PUBLIC)
@Setter(AccessLevel.PUBLIC)
public class FiltroFuncionarioMembroVO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private Long entidade;
	private Boolean todosMembros;

	@Builder.Default 
    private List<Long> listaComarcas = new ArrayList<>();

	@Builder.Default 
	private List<Long> listaAgrupamentosRegionais = new ArrayList<>();
	
}
